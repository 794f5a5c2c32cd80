package com.belritra.datacapture.parser.internal.module;

import java.util.ArrayList;

/**
 * One field of a native parse result: its name, the raw text it was read from, the issues found
 * with it and its parsed value as JSON. Instances come from native code only.
 */
public abstract class NativeParsedField {
    public abstract String getName();

    public abstract String getStringValue();

    public abstract ArrayList<String> getIssues();

    public abstract String getJsonData();
}
