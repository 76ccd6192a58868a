/*
 * A MutableLiveData whose values are BaseResp wrappers around a T payload.
 */
package com.app.http;

import androidx.lifecycle.MutableLiveData;

public final class StateLiveData<T> extends MutableLiveData<BaseResp<T>> {
}
