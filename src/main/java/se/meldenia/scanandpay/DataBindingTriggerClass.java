/*
 * Empty public class with no fields, methods or state.
 */
package se.meldenia.scanandpay;

public class DataBindingTriggerClass {
}
