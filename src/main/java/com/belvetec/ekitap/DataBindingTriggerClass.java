package com.belvetec.ekitap;

/**
 * This is trigger class for Data Binding in Android Studio. It generates the data binding code
 *
 */
@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
