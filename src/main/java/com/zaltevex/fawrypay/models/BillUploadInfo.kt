/*
 * Wraps one BillInfo under the billInfo key; stays null when unset.
 */
package com.zaltevex.fawrypay.models

import com.google.gson.annotations.SerializedName

class BillUploadInfo {
    @SerializedName("billInfo")
    private var billInfo: BillInfo? = null
}
