/*
 * Names the data formats that NativeParser.create accepts when building a parser.
 */
package com.belritra.datacapture.parser;

public enum ParserDataFormat {
    GS1_AI,
    HIBC,
    DLID,
    MRTD,
    SWISS_QR,
    VIN,
    US_USID;
}
