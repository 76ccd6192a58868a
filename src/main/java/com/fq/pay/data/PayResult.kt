package com.fq.pay.data

import androidx.annotation.Keep

/**
 * The outcome of an Alipay payment, read from the map that PayTask.payV2 returns: resultStatus
 * ("9000" paid, "8000" pending, "6001" cancelled, others failed), result and memo.
 */
@Keep
class PayResult(rawResult: Map<String, String>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val result: String? = rawResult?.get("result")
    val memo: String? = rawResult?.get("memo")

    override fun toString(): String {
        return "resultStatus={$resultStatus};memo={$memo};result={$result}"
    }
}
