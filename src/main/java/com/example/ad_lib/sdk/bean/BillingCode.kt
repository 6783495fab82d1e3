/*
 * Defines integer result codes for billing outcomes and maps most of them to message strings
 * produced by StringDecryptor.decrypt. Callers compare results against the constants and call
 * getMessageByCode to turn a code into text. The map is filled once when the object initializes,
 * while the fallback text is produced anew on each lookup miss. Codes are grouped by a base in
 * steps of 10000, and numbered variants add 1 to 10 to that base.
 */
package com.example.ad_lib.sdk.bean

import crypto.StringDecryptor

object BillingCode {

    /**
     * Being const, these values are inlined at call sites, so reading them alone does not
     * initialize the object or run any decrypt call.
     */
    const val CODE_CLIENT_NOT_READY = 100000

    const val CODE_CLIENT_DISCONNECTED = 110000

    const val CODE_PRODUCT_NOT_EXIST = 120000

    /**
     * Consume failures share base 130000 and are told apart by their last digits, 130001 through
     * 130010.
     */
    const val CODE_CONSUME_ERROR1 = 130001

    const val CODE_CONSUME_ERROR2 = 130002

    const val CODE_CONSUME_ERROR3 = 130003

    const val CODE_CONSUME_ERROR4 = 130004

    const val CODE_CONSUME_ERROR5 = 130005

    const val CODE_CONSUME_ERROR6 = 130006

    const val CODE_CONSUME_ERROR7 = 130007

    const val CODE_CONSUME_ERROR8 = 130008

    const val CODE_CONSUME_ERROR9 = 130009

    const val CODE_CONSUME_ERROR10 = 130010

    const val CODE_USER_CANCELED = 140000

    const val CODE_SERVICE_UNAVAILABLE = 150000

    const val CODE_BILLING_UNAVAILABLE = 160000

    const val CODE_ITEM_UNAVAILABLE = 170000

    const val CODE_DEVELOPER_ERROR = 180000

    const val CODE_ERROR = 190000

    const val CODE_ITEM_ALREADY_OWNED = 200000

    /**
     * Platform failures follow the same scheme on base 220000, with variants 1 to 7.
     */
    const val CODE_PLATFORM_ERROR1 = 220001

    const val CODE_PLATFORM_ERROR2 = 220002

    const val CODE_PLATFORM_ERROR3 = 220003

    const val CODE_PLATFORM_ERROR4 = 220004

    const val CODE_PLATFORM_ERROR5 = 220005

    const val CODE_PLATFORM_ERROR6 = 220006

    const val CODE_PLATFORM_ERROR7 = 220007


    const val CODE_NETWORK_ERROR = 230000


    const val CODE_FEATURE_NOT_SUPPORTED = 240000


    /**
     * None of the codes 500001 to 500007 has an entry in messageMap, so getMessageByCode returns
     * the fallback text for each of them.
     */
    const val CODE_PROPS_ACK_ERROR1 = 500001

    const val CODE_PROPS_ACK_ERROR2 = 500002

    const val CODE_PROPS_ACK_ERROR3 = 500003

    const val CODE_PROPS_ACK_ERROR4 = 500004

    const val CODE_PROPS_ACK_ERROR5 = 500005

    const val CODE_PROPS_ACK_ERROR6 = 500006

    const val CODE_PROPS_ACK_ERROR7 = 500007

    /**
     * Built during object initialization, so all 28 decrypt calls here run together on the first
     * access to a non-const member. CODE_CONSUME_ERROR9 is stored as a literal rather than passed
     * through StringDecryptor.decrypt.
     */
    private val messageMap = mapOf(
        CODE_CLIENT_NOT_READY to StringDecryptor.decrypt(
            "",
            ""
        ),
        CODE_CLIENT_DISCONNECTED to StringDecryptor.decrypt(
            "",
            ""
        ),
        CODE_PRODUCT_NOT_EXIST to StringDecryptor.decrypt(
            "",
            ""
        ),
        CODE_CONSUME_ERROR1 to StringDecryptor.decrypt(
            "",
            ""
        ),
        CODE_CONSUME_ERROR2 to StringDecryptor.decrypt(
            "",
            ""
        ),
        CODE_CONSUME_ERROR3 to StringDecryptor.decrypt(
            "",
            ""
        ),
        CODE_CONSUME_ERROR4 to StringDecryptor.decrypt(
            "",
            ""
        ),
        CODE_CONSUME_ERROR5 to StringDecryptor.decrypt(
            "",
            ""
        ),
        CODE_CONSUME_ERROR6 to StringDecryptor.decrypt(
            "",
            ""
        ),
        CODE_CONSUME_ERROR7 to StringDecryptor.decrypt(
            "",
            ""
        ),
        CODE_CONSUME_ERROR8 to StringDecryptor.decrypt(
            "",
            ""
        ),
        CODE_CONSUME_ERROR9 to "",
        CODE_CONSUME_ERROR10 to StringDecryptor.decrypt(
            "",
            ""
        ),
        CODE_USER_CANCELED to StringDecryptor.decrypt(
            "",
            ""
        ),
        CODE_SERVICE_UNAVAILABLE to StringDecryptor.decrypt(
            "",
            ""
        ),
        CODE_BILLING_UNAVAILABLE to StringDecryptor.decrypt(
            "",
            ""
        ),
        CODE_ITEM_UNAVAILABLE to StringDecryptor.decrypt(
            "",
            ""
        ),
        CODE_DEVELOPER_ERROR to StringDecryptor.decrypt(
            "",
            ""
        ),
        CODE_ERROR to StringDecryptor.decrypt(
            "",
            ""
        ),
        CODE_ITEM_ALREADY_OWNED to StringDecryptor.decrypt(
            "",
            ""
        ),
        CODE_PLATFORM_ERROR1 to StringDecryptor.decrypt(
            "",
            ""
        ),
        CODE_PLATFORM_ERROR2 to StringDecryptor.decrypt(
            "",
            ""
        ),
        CODE_PLATFORM_ERROR3 to StringDecryptor.decrypt(
            "",
            ""
        ),
        CODE_PLATFORM_ERROR4 to StringDecryptor.decrypt(
            "",
            ""
        ),
        CODE_PLATFORM_ERROR5 to StringDecryptor.decrypt(
            "",
            ""
        ),
        CODE_PLATFORM_ERROR6 to StringDecryptor.decrypt(
            "",
            ""
        ),
        CODE_PLATFORM_ERROR7 to StringDecryptor.decrypt(
            "",
            ""
        ),
        CODE_NETWORK_ERROR to StringDecryptor.decrypt(
            "",
            ""
        ),
        CODE_FEATURE_NOT_SUPPORTED to StringDecryptor.decrypt(
            "",
            ""
        )
    )

    /**
     * Looks the code up in messageMap. Any code without an entry, such as 500003 or an unlisted
     * value, falls through the elvis operator to a fallback string that is decrypted again on
     * every such call. For example, 130009 returns its literal entry directly, and 240000 returns
     * its stored decrypted text.
     */
    fun getMessageByCode(code: Int): String {
        return messageMap[code] ?: StringDecryptor.decrypt(
            "",
            ""
        )
    }
}
