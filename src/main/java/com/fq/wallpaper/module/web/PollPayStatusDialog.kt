/*
 * Shows a small transparent dialog that polls an order's payment status through OrderViewModel and
 * reports the result to a PayStatusListener. A zero-delay RxJava interval started in onViewCreated
 * drives each request on the main thread. A successful status or the tick limit ends polling and
 * dismisses the dialog. The finished flag is set before every dismiss, which tells onDestroyView
 * whether an outcome was already reported; any other close, such as the user backing out, is
 * reported as onCancel. The listener must be set through setPayStatusListener before results
 * arrive, or they are dropped.
 */
package com.fq.wallpaper.module.web

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import com.fq.common.util.ToastUtils
import app.databinding.PollPayStatusBinding
import app.dialog.BaseDialogFragment
import app.http.BaseObserver
import com.fq.pay.data.OrderProcedureInfo
import com.fq.wallpaper.R
import com.fq.wallpaper.vo.OrderStatusVO
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import order.OrderViewModel

class PollPayStatusDialog(val orderInfo: OrderProcedureInfo) : BaseDialogFragment<PollPayStatusBinding>() {

    /**
     * True once onSuccess or onTimeout has fired; onDestroyView checks it so it does not also
     * report onCancel.
     */
    private var finished = false
    lateinit var disposable: Disposable
    private val viewModel: OrderViewModel by viewModels()
    private var payListener: PayStatusListener? = null

    interface PayStatusListener {
        fun onSuccess()
        fun onCancel()
        fun onTimeout()
    }

    override fun getLayoutResId() = R.layout.dialog_poll_pay_status

    override fun getTheme() = R.style.TransparentDialog

    override fun configureWindowSize(window: Window) {
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Polls the order status every 3 seconds
        disposable = Observable.interval(0, 3, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { time -> onPollTick(time) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the interval so that no tick calls requestPayStatus after the view and its
        // viewLifecycleOwner are gone.
        if (!disposable.isDisposed) {
            disposable.dispose()
        }
        if (!finished) {
            payListener?.onCancel()
        }
        payListener = null
    }

    /**
     * Tick values start at 0 and arrive 3 seconds apart. Ticks 0 through 10 each send a request,
     * and tick 11, about 33 seconds in, reports the timeout.
     */
    private fun onPollTick(time: Long) {
        // Gives up once the tick counter passes 10
        if (time > 10) {
            payListener?.onTimeout()
            finished = true
            dismiss()
            return
        }
        requestPayStatus()
    }

    private fun requestPayStatus() {
        viewModel.checkOrderStatus(orderInfo.orderNo, orderInfo.type).observe(viewLifecycleOwner, object : BaseObserver<OrderStatusVO>() {

            override fun onDataSuccess(data: OrderStatusVO, message: String?) {
                super.onDataSuccess(data, message)
                // A status that is not yet successful does nothing here, so the next tick simply
                // asks again.
                if (data.isSuccess) {
                    payListener?.onSuccess()
                    finished = true
                    dismiss()
                }
            }

            // A failed request only shows a toast; polling continues with the next tick.
            override fun onError(msg: String) {
                super.onError(msg)
                ToastUtils.show(msg)
            }
        })
    }

    fun setPayStatusListener(payListener: PayStatusListener) {
        this.payListener = payListener
    }
}
