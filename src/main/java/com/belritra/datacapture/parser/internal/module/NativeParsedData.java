package com.belritra.datacapture.parser.internal.module;

import java.util.ArrayList;

/**
 * Result of a native parse: the whole result as JSON and its fields. Instances come from native
 * code only.
 */
public abstract class NativeParsedData {
    public abstract String getJsonData();

    public abstract ArrayList<NativeParsedField> getFields();
}
