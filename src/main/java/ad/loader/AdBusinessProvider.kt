/*
 * Maps an ad type name to its AdBusiness, or to null when none matches.
 */
package ad.loader

interface AdBusinessProvider {
    fun getAdBusiness(adType: String): AdBusiness?
}
