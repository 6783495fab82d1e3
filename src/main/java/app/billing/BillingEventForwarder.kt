/*
 * Receives billing callbacks and turns them into shared purchase state in PurchaseManager, outward
 * notifications through AppHolder.mWCommercialAdCallBack, analytics tracking and user-facing
 * toasts. Fetched products build up in PurchaseManager lists and flags across calls and are
 * forwarded only after the flag check passes. Acknowledged or consumed purchases are stored by
 * purchase token and tracked, and revenue is tracked only for non-duplicate events.
 * Purchased-product queries rebuild the in-app or subscription list from scratch, and errors other
 * than ErrorType.BILLING_ERROR are tracked, shown and close the loading dialog.
 */
package app.billing

import com.example.ad_lib.sdk.bean.BillingCode
import crypto.StringDecryptor.decrypt

import ad.splash.AppHolder

import analytics.Logger
import analytics.ThinkingTracker
import analytics.ToastHelper

import android.text.TextUtils

import com.example.ad_lib.sdk.enums.ErrorType
import com.example.ad_lib.sdk.enums.ProductType
import com.example.ad_lib.sdk.enums.SkuProductType
import com.example.ad_lib.sdk.models.BillingResponse
import com.example.ad_lib.sdk.models.ProductInfo
import com.example.ad_lib.sdk.models.PurchaseInfo

class BillingEventForwarder : BillingCallback {

    override fun onProductsFetched(
        billingClientType: String,
        productInfoList: MutableList<ProductInfo>
    ) {
        // Each fetch sets its client type's flag in noProductFlags before its products are added;
        // an unrecognized client type throws, so nothing from that call is added.
        when (billingClientType) {
            decrypt("", "") -> {
                PurchaseManager.noProductFlags.put(decrypt("", ""), true)
            }

            decrypt("", "") -> {
                PurchaseManager.noProductFlags.put(decrypt("", ""), true)
            }

            else -> {
                throw IllegalStateException(decrypt("", ""))
            }
        }
        // Products are appended, not replaced, so fetchedProductInfoList keeps the entries from
        // every earlier call as well.
        for (productInfo in productInfoList) {

            PurchaseManager.fetchedProductInfoList.add(productInfo)
        }

        // Forward the collected products once both product types have been fetched
        if (PurchaseManager.noProductFlags.get(decrypt("", "")) == true &&
            PurchaseManager.noProductFlags.get(decrypt("", "")) == true
        ) {
            // Logging covers the whole accumulated list, including products added by earlier
            // calls.
            for (productInfo in PurchaseManager.fetchedProductInfoList) {
                Logger.log(decrypt("", ""), decrypt("","")+ productInfo.product+decrypt("", "")+productInfo.skuProductType)
            }
            // The listener gets the shared list itself, and every later call that passes the check
            // forwards it again with any new entries.
            AppHolder.mWCommercialAdCallBack?.onProductsFetched(PurchaseManager.fetchedProductInfoList)
        }

    }

    override fun onProductsPurchased(
        purchaseList: MutableList<PurchaseInfo>
    ) {
        Logger.log(decrypt("", ""), decrypt("", "")+purchaseList.size)
        for (purchase in purchaseList) {
            Logger.log(decrypt("", ""), decrypt("","") + purchase.product + decrypt("", "") + purchase.quantity+decrypt("", "") + purchase.originalJson + decrypt("", "") + purchase.signature)

        }
        // Only the loading dialog is closed here; storing and tracking purchases is done in
        // onPurchaseAcknowledged and onPurchaseConsumed.
        AppHolder.hideLoadingDialog()
    }

    override fun onPurchaseAcknowledged(
        purchaseInfo: PurchaseInfo,
        isDuplicate: Boolean,
        billingClientType: String,
        isRestorePurchase: Boolean
    ) {
        Logger.log(decrypt("", ""), decrypt("","") + purchaseInfo.product+decrypt("", "") + isDuplicate)

        // Add the purchase only if no purchase of the same product is listed yet
        if(purchaseInfo.skuProductType == SkuProductType.NON_CONSUMABLE) {
            // The labeled run lets return@pLoop3 skip just the add when the product is already
            // listed, so this path never adds a second entry for a product, while the code after
            // the block still runs.
            run pLoop3@{
                for (purchase in PurchaseManager.nonConsumePurchasedInfoList) {
                    if(purchase.product == purchaseInfo.product) {
                        return@pLoop3
                    }
                }
                PurchaseManager.nonConsumePurchasedInfoList.add(purchaseInfo)
            }
            // This runs even when the product was already listed.
            purchaseInfo.product.let { PurchaseManager.setNonConsumablePurchased(it) }
        } else if(purchaseInfo.skuProductType == SkuProductType.SUBSCRIPTION) {
            // Subscriptions use the same guard but do not call setNonConsumablePurchased; any
            // other SKU type skips both lists and goes straight to the token map and tracking.
            run pLoop3@{
                for (purchase in PurchaseManager.subPurchasedInfoList) {
                    if(purchase.product == purchaseInfo.product) {
                        return@pLoop3
                    }
                }
                PurchaseManager.subPurchasedInfoList.add(purchaseInfo)
            }
        }

        // Keyed by purchase token, so a repeated callback for the same token overwrites the
        // earlier entry instead of adding one.
        PurchaseManager.mSuccessPurchasesMap.put(purchaseInfo.purchaseToken, purchaseInfo)

        // Track purchase success
        AppHolder.mWCommercialAdCallBack?.onPurchaseSuccess(purchaseInfo)
        // Success tracking and the outward callback also run for duplicates; only revenue depends
        // on isDuplicate.
        ThinkingTracker.trackBillingPurchaseSuccess(purchaseInfo.product, isRestorePurchase, billingClientType)

        // Track revenue only if not duplicate
        if(!isDuplicate) {
            PurchaseManager.trackBillingRevenue(purchaseInfo, billingClientType)
        }
        else {
            // For a duplicate, the raw purchase JSON is logged as an error instead of tracking
            // revenue.
            Logger.logE(decrypt("","") + purchaseInfo.originalJson)
        }
    }

    /**
     * Same flow as onPurchaseAcknowledged, but without the list bookkeeping, and
     * setNonConsumablePurchased is called for every consumed product.
     */
    override fun onPurchaseConsumed(
        purchaseInfo: PurchaseInfo,
        isDuplicate: Boolean,
        billingClientType: String,
        isRestorePurchase: Boolean
    ) {
        Logger.log(decrypt("", ""), decrypt("","") + purchaseInfo.product+decrypt("", "") + isDuplicate)
        PurchaseManager.mSuccessPurchasesMap.put(purchaseInfo.purchaseToken, purchaseInfo)
        purchaseInfo.product.let { PurchaseManager.setNonConsumablePurchased(it) }

        // Track purchase success
        AppHolder.mWCommercialAdCallBack?.onPurchaseSuccess(purchaseInfo)
        ThinkingTracker.trackBillingPurchaseSuccess(purchaseInfo.product, isRestorePurchase, billingClientType)

        // Track revenue only if not duplicate
        if(!isDuplicate) {
            PurchaseManager.trackBillingRevenue(purchaseInfo, billingClientType)
        }
        else {
            Logger.logE(decrypt("","") + purchaseInfo.originalJson)
        }
    }

    override fun onPurchasedProductsFetched(
        productType: ProductType,
        purchases: List<PurchaseInfo>
    ) {
        // INAPP and SUBS clear their list before refilling, so each query result replaces earlier
        // state; COMBINED only logs the count.
        when (productType) {
            ProductType.INAPP -> {
                PurchaseManager.nonConsumePurchasedInfoList.clear()
                Logger.log(decrypt("", ""), decrypt("","")+purchases.size)
                for (purchase in purchases) {
                    Logger.log(decrypt("", ""), decrypt("","")+ purchase.originalJson)
                    // Unacknowledged purchases are logged but neither flagged nor listed; for
                    // example, 3 purchases with 2 acknowledged leave a list of 2.
                    if (purchase.isAcknowledged) {
                        purchase.product.let {
                            PurchaseManager.setNonConsumablePurchased(it)
                        }

                        // Add to non-consume product list
                        PurchaseManager.nonConsumePurchasedInfoList.add(purchase)
                    }
                }
            }
            ProductType.SUBS -> {
                PurchaseManager.subPurchasedInfoList.clear()
                Logger.log(decrypt("", ""), decrypt("","")+purchases.size)
                for (purchase in purchases) {
                    Logger.log(decrypt("", ""), decrypt("","")+ purchase.originalJson)
                    if (purchase.isAcknowledged) {
                        // Add to sub product list
                        PurchaseManager.subPurchasedInfoList.add(purchase)
                    }
                }
            }

            ProductType.COMBINED -> {
                Logger.log(decrypt("", ""), decrypt("","")+purchases.size)
            }
        }
        // The full, unfiltered purchases list is forwarded for every product type, including
        // unacknowledged purchases.
        AppHolder.mWCommercialAdCallBack?.onPurchasedProductsFetched(productType, purchases)
    }

    override fun onBillingError(
        billingClientType: BillingClientWrapper,
        billingResponse: BillingResponse
    ) {
        Logger.log(decrypt("", ""), decrypt("","")+billingResponse.errorType + decrypt("", "") + billingResponse.responseCode+decrypt("", "")+billingResponse.debugMessage)
        // Errors of type BILLING_ERROR are only logged, with no tracking, toast, fail callback or
        // dialog close.
        if (ErrorType.BILLING_ERROR != billingResponse.errorType) {

            // Failure tracking is skipped when there is no current product id, but the fail
            // callback below still runs with an empty id.
            PurchaseManager.currentProductId?.let {
                ThinkingTracker.trackBillingPurchaseFailed(
                    it, billingResponse.errorType.toString(),billingResponse.responseCode,billingResponse.debugMessage
                )
            }

            // CODE_CONSUME_ERROR9 suppresses only the toast; tracking, the fail callback and the
            // dialog close still happen.
            if (billingResponse.responseCode != BillingCode.CODE_CONSUME_ERROR9) {

                // TextUtils.isEmpty treats null as empty, so a missing debug message falls back to
                // the error type name.
                if (TextUtils.isEmpty(billingResponse.debugMessage)) {
                    ToastHelper.showToast(billingResponse.errorType.toString())
                } else {
                    ToastHelper.showToast(billingResponse.debugMessage)
                }
            }

            AppHolder.mWCommercialAdCallBack?.onPurchaseFail(
                PurchaseManager.currentProductId ?: "",
                billingResponse.responseCode,
                billingResponse.errorType.toString(),
                billingResponse.debugMessage
            )
            AppHolder.hideLoadingDialog()
        }

    }
}
