package app.facebook;

// The answer of a Facebook profile request: a text, or why there is none
interface StringResultCallback {
    void onCompleted(String result);

    void onFailed(String error);
}
