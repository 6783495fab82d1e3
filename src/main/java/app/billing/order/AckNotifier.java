package app.billing.order;

import analytics.EventTracker;
import analytics.Logger;

import crypto.StringDecryptor;

import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

public final class AckNotifier {

    public static final OkHttpClient httpClient;
    public static final AckNotifier instance;
    public static final MediaType JSON_MEDIA_TYPE;
    public static Function4 pendingCallback;

    static {
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");

        instance = new AckNotifier();
        JSON_MEDIA_TYPE = MediaType.Companion.get(StringDecryptor.decrypt("", ""));
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        long timeout = 30;
        TimeUnit unit = TimeUnit.SECONDS;
        OkHttpClient.Builder connectTimeout = builder.connectTimeout(timeout, unit);
        OkHttpClient.Builder writeTimeout = connectTimeout.writeTimeout(timeout, unit);
        OkHttpClient.Builder readTimeout = writeTimeout.readTimeout(timeout, unit);
        OkHttpClient.Builder callTimeout = readTimeout.callTimeout(timeout, unit);
        callTimeout.retryOnConnectionFailure(true);
        httpClient = callTimeout.build();
    }

    // Suspending body: reports the failure on the main thread, then tracks the issued billing props.
    public static final Object _access$notifyAckFailure(AckNotifier notifier, int errorCode, String errorMessage,
                                                        int amount, String productId, Continuation continuation) {
        NotifyAckFailureContinuation state;
        resume: {
            if (continuation instanceof NotifyAckFailureContinuation) {
                state = (NotifyAckFailureContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            state = new NotifyAckFailureContinuation(notifier, continuation);
        }
        Object result = state.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = state.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecryptor.decrypt("", ""));
            }
            amount = state.amount;
            productId = state.productId;
            errorMessage = state.errorMessage;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            Logger.logE(StringDecryptor.decrypt("", "") + errorCode + StringDecryptor.decrypt("", "") + errorMessage);
            MainCoroutineDispatcher main = Dispatchers.getMain();
            AckFailureCallback failureCallback = new AckFailureCallback(errorCode, errorMessage, null);
            state.errorMessage = errorMessage;
            state.productId = productId;
            state.amount = amount;
            state.label = 1;
            if (BuildersKt.withContext(main, failureCallback, state) == suspended) {
                return suspended;
            }
        }
        EventTracker.instance.trackBillingPropsIssued(productId, false, amount, errorMessage);
        return Unit.INSTANCE;
    }

    public static final Object _access$notifyCrateOrderFailure(AckNotifier notifier, String productId, int errorCode,
                                                               String errorMessage, Continuation continuation) {
        Logger.logE(StringDecryptor.decrypt("", "") + errorCode + StringDecryptor.decrypt("", "") + errorMessage);
        Object notifyJob = BuildersKt.withContext(Dispatchers.getMain(),
                new CreateOrderFailureCallback(productId, errorCode, errorMessage, null), continuation);
        return notifyJob != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : notifyJob;
    }

    public static final Object _access$notifyUnAckOrderListFailure(AckNotifier notifier, int errorCode,
                                                                   String errorMessage, Continuation continuation) {
        Object notifyJob = BuildersKt.withContext(Dispatchers.getMain(),
                new UnAckOrderListFailureCallback(errorCode, errorMessage, null), continuation);
        return notifyJob != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : notifyJob;
    }

    public static final Object _access$notifyVerifyFailure(AckNotifier notifier, int errorCode, Function4 callback,
                                                           int requestCode, String errorMessage,
                                                           Continuation continuation) {
        Logger.logE(StringDecryptor.decrypt("", "") + errorCode + StringDecryptor.decrypt("", "") + errorMessage);
        Logger.logE(errorMessage);
        Object notifyJob = BuildersKt.withContext(Dispatchers.getMain(),
                new VerifyFailureCallback(errorCode, errorMessage, callback, requestCode, null), continuation);
        return notifyJob != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : notifyJob;
    }

    public final Object ackPurchase(String purchaseToken, Continuation<? super Unit> $completion) {
        Object ackJob = BuildersKt.withContext(Dispatchers.getIO(), new AckRequestSender(purchaseToken, null), $completion);
        if (ackJob == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return ackJob;
        }
        return Unit.INSTANCE;
    }

    public final Object checkBillingData(String paymentPlatform, String packageName, String token,
                                         int secret, String teamName, String friendlyName,
                                         double grossRevenue, String teamTag, String checkType,
                                         Function4<? super Boolean, ? super Integer, ? super String,
                                                 ? super Boolean, ? extends Object> callback,
                                         Continuation<? super Unit> $completion) {
        Object verifyJob = BuildersKt.withContext(Dispatchers.getIO(),
                new VerifyRequestLambda(paymentPlatform, packageName, token, secret,
                        teamName, friendlyName, grossRevenue, teamTag, checkType, callback, null),
                $completion);
        if (verifyJob == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return verifyJob;
        }
        return Unit.INSTANCE;
    }

    public final Object createOrder(int orderAmount, String localFile,
                                    Function4<? super Boolean, ? super String, ? super Integer,
                                            ? super String, Boolean> callback,
                                    Continuation<? super Unit> $completion) {
        Object submitJob = BuildersKt.withContext(Dispatchers.getIO(),
                new CreateOrderJob(orderAmount, localFile, callback, null),
                $completion);
        if (submitJob == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return submitJob;
        }
        return Unit.INSTANCE;
    }

    public final Object getUnAckOrderList(Continuation<? super Unit> $completion) {
        Object listJob = BuildersKt.withContext(Dispatchers.getIO(), new UnAckOrderSubmitter(null),
                $completion);
        if (listJob == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return listJob;
        }
        return Unit.INSTANCE;
    }
}
