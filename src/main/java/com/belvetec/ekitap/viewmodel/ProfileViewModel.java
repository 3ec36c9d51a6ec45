/*
 * An empty ViewModel with no fields or methods; it holds no state.
 */
package com.belvetec.ekitap.viewmodel;

import androidx.lifecycle.ViewModel;

public class ProfileViewModel extends ViewModel {
}
