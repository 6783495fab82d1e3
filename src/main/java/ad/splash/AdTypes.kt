/*
 * Maps ad type numbers 1 to 11 to names and back; the names are decrypted once, when the object is
 * first initialized, and then held in fields. getAdTypeName and getAdTypeValue are near inverses,
 * but their fallbacks differ: a number outside 1..11 gives the type-one name, while an unknown
 * name gives 0. So getAdTypeName(getAdTypeValue(x)) returns the type-one name for any x that
 * matches no field.
 */
package ad.splash

import crypto.StringDecryptor

object AdTypes {
    @JvmField
    val adTypeFourName: String = StringDecryptor.decrypt("", "")

    @JvmField
    val adTypeTwoName: String = StringDecryptor.decrypt("", "")

    @JvmField
    val adTypeThreeName: String = StringDecryptor.decrypt("", "")

    @JvmField
    val adTypeSevenName: String = StringDecryptor.decrypt("", "")

    @JvmField
    val adTypeOneName: String

    @JvmField
    val adTypeFiveName: String

    @JvmField
    val adTypeSixName: String

    @JvmField
    val adTypeEightName: String

    @JvmField
    val adTypeNineName: String

    @JvmField
    val adTypeTenName: String

    @JvmField
    val adTypeElevenName: String

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the four fields
     * initialized above are set before this block assigns the rest.
     */
    init {
        // 结果未使用
        StringDecryptor.decrypt("", "")
        adTypeOneName = StringDecryptor.decrypt("", "")
        adTypeFiveName = StringDecryptor.decrypt("", "")
        adTypeSixName = StringDecryptor.decrypt("", "")
        adTypeEightName = StringDecryptor.decrypt("", "")
        adTypeNineName = StringDecryptor.decrypt("", "")
        adTypeTenName = StringDecryptor.decrypt("", "")
        adTypeElevenName = StringDecryptor.decrypt("", "")
    }

    /**
     * For example 7 gives adTypeSevenName, while 0, 12 or -1 fall to the else branch and give
     * adTypeOneName.
     */
    fun getAdTypeName(adTypeValue: Int): String {
        return when (adTypeValue) {
            1 -> {
                adTypeOneName
            }

            2 -> {
                adTypeTwoName
            }

            3 -> {
                adTypeThreeName
            }

            4 -> {
                adTypeFourName
            }

            5 -> {
                adTypeFiveName
            }

            6 -> {
                adTypeSixName
            }

            7 -> {
                adTypeSevenName
            }

            8 -> {
                adTypeEightName
            }

            9 -> {
                adTypeNineName
            }

            10 -> {
                adTypeTenName
            }

            11 -> {
                adTypeElevenName
            }

            else -> {
                adTypeOneName
            }
        }
    }

    /**
     * 广告类型
     */
    fun getAdTypeValue(adTypeName: String): Int {
        // Names are compared from 1 up to 11 and the first equal one wins, so if two fields held
        // equal strings the lower number would be returned.
        return if (adTypeOneName == adTypeName) {
            1
        } else if (adTypeTwoName == adTypeName) {
            2
        } else if (adTypeThreeName == adTypeName) {
            3
        } else if (adTypeFourName == adTypeName) {
            4
        } else if (adTypeFiveName == adTypeName) {
            5
        } else if (adTypeSixName == adTypeName) {
            6
        } else if (adTypeSevenName == adTypeName) {
            7
        } else if (adTypeEightName == adTypeName) {
            8
        } else if (adTypeNineName == adTypeName) {
            9
        } else if (adTypeTenName == adTypeName) {
            10
        } else if (adTypeElevenName == adTypeName) {
            11
        } else {
            // No name maps to 0, and getAdTypeName(0) falls back to adTypeOneName.
            0
        }
    }
}
