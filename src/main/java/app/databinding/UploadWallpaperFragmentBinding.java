/*
 * Holds typed references to the views of the wallpaper upload form and static factories for the
 * fragment_upload_wallpaper layout. The short overloads add the default binding component and then
 * call the longer ones. Each path ends in ViewDataBinding.inflate or ViewDataBinding.bind with
 * this single layout id. Through the fields, screen code reads the work name, category, tag and
 * fee-mode inputs and the agreement box, switches the upload and progress sections, and updates
 * the progress bar and its label.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fq.wallpaper.R;

public abstract class UploadWallpaperFragmentBinding extends ViewDataBinding {
   @NonNull
   public final Button btSubmit;

   @NonNull
   public final CheckBox cbAgreement;

   /**
    * The four EditText fields are separate inputs, each underlined by its own lineXxx view further
    * down; the binding does not link them.
    */
   @NonNull
   public final EditText etFeeMode;

   @NonNull
   public final EditText etWorkCategory;

   @NonNull
   public final EditText etWorkName;

   @NonNull
   public final EditText etWorkTag;

   /**
    * ConstraintLayout Group fields: setting a group's visibility applies it to every view the
    * group references. One call can therefore show or hide a whole section, such as
    * groupUploadProgress versus groupUpload.
    */
   @NonNull
   public final Group groupFeeMode;

   @NonNull
   public final Group groupUpload;

   @NonNull
   public final Group groupUploadProgress;

   /**
    * guideStart and guideEnd only position other views through constraints; code rarely needs to
    * touch them.
    */
   @NonNull
   public final Guideline guideEnd;

   @NonNull
   public final Guideline guideStart;

   @NonNull
   public final ImageView ivAdd;

   @NonNull
   public final ImageView ivFeeModeDesc;

   /**
    * Typed as ImageFilterView, the ConstraintLayout image view with rounding and image
    * adjustments, so those setters are available on ivMyWork and ivProgressBg without casting.
    */
   @NonNull
   public final ImageFilterView ivMyWork;

   @NonNull
   public final ImageFilterView ivProgressBg;

   @NonNull
   public final View lineFeeMode;

   @NonNull
   public final View lineWorkCategory;

   @NonNull
   public final View lineWorkName;

   @NonNull
   public final View lineWorkTag;

   /**
    * pbUpload and tvProgress are independent views; setting the bar's progress does not change the
    * label text, so both must be updated together.
    */
   @NonNull
   public final ProgressBar pbUpload;

   @NonNull
   public final TextView tvAgreement;

   @NonNull
   public final TextView tvFeeMode;

   @NonNull
   public final TextView tvProgress;

   @NonNull
   public final TextView tvUploadWork;

   @NonNull
   public final TextView tvWorkCategory;

   @NonNull
   public final TextView tvWorkTag;

   /**
    * _localFieldCount counts observable fields tracked by the subclass. Every view argument is
    * stored unchanged in the same-named final field, in the order of this parameter list.
    */
   public UploadWallpaperFragmentBinding(Object _bindingComponent, View _root,
       int _localFieldCount, Button btSubmit, CheckBox cbAgreement, EditText etFeeMode,
       EditText etWorkCategory, EditText etWorkName, EditText etWorkTag, Group groupFeeMode,
       Group groupUpload, Group groupUploadProgress, Guideline guideEnd, Guideline guideStart,
       ImageView ivAdd, ImageView ivFeeModeDesc, ImageFilterView ivMyWork,
       ImageFilterView ivProgressBg, View lineFeeMode, View lineWorkCategory, View lineWorkName,
       View lineWorkTag, ProgressBar pbUpload, TextView tvAgreement, TextView tvFeeMode,
       TextView tvProgress, TextView tvUploadWork, TextView tvWorkCategory, TextView tvWorkTag) {
      super(_bindingComponent, _root, _localFieldCount);
      this.btSubmit = btSubmit;
      this.cbAgreement = cbAgreement;
      this.etFeeMode = etFeeMode;
      this.etWorkCategory = etWorkCategory;
      this.etWorkName = etWorkName;
      this.etWorkTag = etWorkTag;
      this.groupFeeMode = groupFeeMode;
      this.groupUpload = groupUpload;
      this.groupUploadProgress = groupUploadProgress;
      this.guideEnd = guideEnd;
      this.guideStart = guideStart;
      this.ivAdd = ivAdd;
      this.ivFeeModeDesc = ivFeeModeDesc;
      this.ivMyWork = ivMyWork;
      this.ivProgressBg = ivProgressBg;
      this.lineFeeMode = lineFeeMode;
      this.lineWorkCategory = lineWorkCategory;
      this.lineWorkName = lineWorkName;
      this.lineWorkTag = lineWorkTag;
      this.pbUpload = pbUpload;
      this.tvAgreement = tvAgreement;
      this.tvFeeMode = tvFeeMode;
      this.tvProgress = tvProgress;
      this.tvUploadWork = tvUploadWork;
      this.tvWorkCategory = tvWorkCategory;
      this.tvWorkTag = tvWorkTag;
   }

   @NonNull
   public static UploadWallpaperFragmentBinding inflate(@NonNull LayoutInflater inflater) {
      // Adds the default component and no parent, so the result is detached from any container.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static UploadWallpaperFragmentBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
      // Typical fragment use: pass the container with attachToRoot false so the root gets its
      // layout params without being added.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static UploadWallpaperFragmentBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // Every inflate overload reaches this call with the fixed fragment_upload_wallpaper id.
      return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_upload_wallpaper, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static UploadWallpaperFragmentBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
      // A null root with false attachToRoot builds the views without a parent.
      return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_upload_wallpaper, null, false, component);
   }

   public static UploadWallpaperFragmentBinding bind(@NonNull View view) {
      // Wraps a view already inflated from fragment_upload_wallpaper; nothing new is inflated.
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static UploadWallpaperFragmentBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast succeeds only when the view really comes from fragment_upload_wallpaper, because
      // the lookup is keyed by that layout id.
      return (UploadWallpaperFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_upload_wallpaper);
   }
}
