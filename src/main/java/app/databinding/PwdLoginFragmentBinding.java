/*
 * Holds typed references to the views of the password login screen and offers static ways to
 * create them from the fragment_pwd_login layout. Every inflate overload ends in
 * ViewDataBinding.inflate with that fixed layout id. The bind overloads instead wrap a view
 * already inflated from it. The constructor assigns each final field once, so screen code reads
 * the phone and password inputs, the agreement box and the login buttons from fields instead of
 * looking them up by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;
import com.fq.wallpaper.view.LoginEditText;

/**
 * Abstract, so instances come only from inflate or bind, which return the concrete subclass
 * registered for fragment_pwd_login.
 */
public abstract class PwdLoginFragmentBinding extends ViewDataBinding {
   @NonNull
   public final Button btnLogin;

   @NonNull
   public final CheckBox cbAgree;

   /**
    * Typed as LoginEditText rather than a plain EditText, so callers can use that class's own
    * methods on the phone input without casting.
    */
   @NonNull
   public final LoginEditText edtPhone;

   @NonNull
   public final EditText etPwd;

   /**
    * The four Guideline fields only anchor constraint positions in the layout; they carry no user
    * input.
    */
   @NonNull
   public final Guideline guideLineBottom;

   @NonNull
   public final Guideline guideLineLeft;

   @NonNull
   public final Guideline guideLineRight;

   @NonNull
   public final Guideline guideLineTop;

   @NonNull
   public final ImageButton ibLoginQQ;

   @NonNull
   public final ImageButton ibLoginSms;

   @NonNull
   public final ImageButton ibLoginWX;

   @NonNull
   public final ImageView ivPhone;

   @NonNull
   public final ImageView ivPwd;

   @NonNull
   public final View line;

   @NonNull
   public final View line1;

   @NonNull
   public final TextView tvAgreement;

   @NonNull
   public final TextView tvAgreement1;

   @NonNull
   public final TextView tvBottomTip1;

   @NonNull
   public final TextView tvForgetPassword;

   @NonNull
   public final TextView tvRegister;

   @NonNull
   public final TextView tvSplit;

   @NonNull
   public final TextView tvTips;

   @NonNull
   public final TextView tvTitle;

   @NonNull
   public final View vSplitLeft;

   @NonNull
   public final View vSplitRight;

   @NonNull
   public final View viewDivider;

   /**
    * _localFieldCount is the number of observable fields the subclass tracks. Each view argument
    * is stored unchanged in the final field of the same name, so the caller must pass them in
    * exactly this parameter order.
    */
   public PwdLoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
       Button btnLogin, CheckBox cbAgree, LoginEditText edtPhone, EditText etPwd,
       Guideline guideLineBottom, Guideline guideLineLeft, Guideline guideLineRight,
       Guideline guideLineTop, ImageButton ibLoginQQ, ImageButton ibLoginSms,
       ImageButton ibLoginWX, ImageView ivPhone, ImageView ivPwd, View line, View line1,
       TextView tvAgreement, TextView tvAgreement1, TextView tvBottomTip1,
       TextView tvForgetPassword, TextView tvRegister, TextView tvSplit, TextView tvTips,
       TextView tvTitle, View vSplitLeft, View vSplitRight, View viewDivider) {
      super(_bindingComponent, _root, _localFieldCount);
      this.btnLogin = btnLogin;
      this.cbAgree = cbAgree;
      this.edtPhone = edtPhone;
      this.etPwd = etPwd;
      this.guideLineBottom = guideLineBottom;
      this.guideLineLeft = guideLineLeft;
      this.guideLineRight = guideLineRight;
      this.guideLineTop = guideLineTop;
      this.ibLoginQQ = ibLoginQQ;
      this.ibLoginSms = ibLoginSms;
      this.ibLoginWX = ibLoginWX;
      this.ivPhone = ivPhone;
      this.ivPwd = ivPwd;
      this.line = line;
      this.line1 = line1;
      this.tvAgreement = tvAgreement;
      this.tvAgreement1 = tvAgreement1;
      this.tvBottomTip1 = tvBottomTip1;
      this.tvForgetPassword = tvForgetPassword;
      this.tvRegister = tvRegister;
      this.tvSplit = tvSplit;
      this.tvTips = tvTips;
      this.tvTitle = tvTitle;
      this.vSplitLeft = vSplitLeft;
      this.vSplitRight = vSplitRight;
      this.viewDivider = viewDivider;
   }

   @NonNull
   public static PwdLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
      // Adds the default binding component and no parent, so the returned root is detached and has
      // no layout params from a container.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static PwdLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
      // The usual call from a fragment's onCreateView. Passing the container with attachToRoot
      // false gives the root that parent's layout params without adding it, which the fragment
      // manager does later.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static PwdLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // All inflate overloads end here. The layout id is fixed, so this class can never inflate a
      // different layout.
      return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pwd_login, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static PwdLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
      // A null root with attachToRoot false builds the hierarchy detached.
      return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pwd_login, null, false, component);
   }

   public static PwdLoginFragmentBinding bind(@NonNull View view) {
      // Inflates nothing: the view must already come from fragment_pwd_login, for example after a
      // plain LayoutInflater call.
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static PwdLoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
      // ViewDataBinding.bind looks up the binding for this layout id. The cast only holds when
      // view was actually inflated from fragment_pwd_login.
      return (PwdLoginFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_pwd_login);
   }
}
