/*
 * Empty class whose only role is to carry the data binding BindingBuildInfo annotation.
 */
package app.build;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
}
