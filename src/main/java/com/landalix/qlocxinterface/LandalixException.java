/*
 * Checked exception whose toString returns only its message; failed actions are reported through
 * it.
 */
package com.landalix.qlocxinterface;

public class LandalixException extends Exception {
    private String message;

    public LandalixException(String message) {
        super(message);
        this.message = message;
    }

    @Override
    public String toString(){
        return message;
    }
}
