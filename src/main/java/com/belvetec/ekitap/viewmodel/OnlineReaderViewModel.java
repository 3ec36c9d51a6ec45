/*
 * A ViewModel that declares no fields or methods of its own.
 */
package com.belvetec.ekitap.viewmodel;

import androidx.lifecycle.ViewModel;

public class OnlineReaderViewModel extends ViewModel {
}
