/*
 * Serializable list of ProduceBean entries; size just returns ArrayList's own count.
 */
package com.example.ad_lib.sdk.bean

import kotlinx.serialization.Serializable

@Serializable
class BMSProduceList : ArrayList<ProduceBean>() {

    override val size: Int get() = super.size

}
