package com.belvetec.ekitap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvetec.ekitap.R;

/**
 * Binding for the bottom_sheet_fail layout; each public field is the view with the matching id,
 * resolved once when the binding is created.
 */
public abstract class BottomSheetFailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final TextView message;

  /**
   * Field views are passed in already looked up, so this constructor only stores them and never
   * searches the view tree.
   */
  protected BottomSheetFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnBack, Button btnTryAgain, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnTryAgain = btnTryAgain;
    this.message = message;
  }

  /**
   * Inflates using the process-wide default binding component; when attachToRoot is true the
   * layout is added to root as well as returned.
   */
  @NonNull
  public static BottomSheetFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another cause. DataBindingComponent interface type is
   * used at runtime to make sure it's code-gen'd.
   */
  @NonNull
  @Deprecated
  public static BottomSheetFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload funnels here, so the layout id must stay bottom_sheet_fail or the cast to
    // this type would fail.
    return ViewDataBinding.<BottomSheetFailBinding>inflateInternal(inflater, R.layout.bottom_sheet_fail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout params from the root element are not applied until the
   * caller adds the view.
   */
  @NonNull
  public static BottomSheetFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another cause. DataBindingComponent interface type is
   * used at runtime to make sure it's code-gen'd.
   */
  @NonNull
  @Deprecated
  public static BottomSheetFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetFailBinding>inflateInternal(inflater, R.layout.bottom_sheet_fail, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from bottom_sheet_fail or the binding
   * cannot be created.
   */
  public static BottomSheetFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another cause. DataBindingComponent interface type is
   * used at runtime to make sure it's code-gen'd.
   */
  @Deprecated
  public static BottomSheetFailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed here selects this binding's generated
    // subclass.
    return (BottomSheetFailBinding)bind(component, view, R.layout.bottom_sheet_fail);
  }
}
