/*
 * A debug screen for the SDK that holds a list of log lines and a set of text, button and image
 * views, and can write a bitmap as a JPEG under the app's external files directory. Setting up the
 * activity, its views and its listeners is passed to JniLib1747035603.cV with a fixed number for
 * each method. The log list is exposed to other classes in the package through access$34400.
 */
package com.ralsavex.sdk.debug.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsavex.sdk.core.utils.CoreUtils;
import com.ralsavex.sdk.core.utils.LogUtils;
import com.ralsavex.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1747035603;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class APCoreDebugActivity extends Activity {
    private static final String TAG = StringDecoder.decode(new byte[] {}, new byte[] {});
    private List<String> logLines = new ArrayList<String>();
    private String fileName = StringDecoder.decode(new byte[] {},
            new byte[] {});

    Button button;
    TextView titleText;
    TextView nameText;
    TextView statusText;
    TextView sdkVersionText;
    TextView appIdText;
    TextView deviceText;
    TextView networkText;
    TextView configText;
    ImageView imageView;
    private static String lastValue = "";

    /**
     * Returns the activity's own list object, so anything a caller adds to it changes what the
     * activity holds.
     */
    static List access$34400(APCoreDebugActivity activity) {
        return activity.logLines;
    }

    /**
     * 将图片以 JPEG 格式保存到本地
     */
    private void saveBitmap(Bitmap bitmap) {
        // Any failure lands in the catch, which logs it and passes it to
        // CoreUtils.handleExceptions instead of throwing. For example, getExternalFilesDir can
        // return null, and the NullPointerException that follows is caught here.
        try {
            File dir = getExternalFilesDir(StringDecoder.decode(new byte[] {}, new byte[] {}));
            File file = new File(dir.getAbsolutePath() + File.separator
                    + fileName);
            // An existing file is deleted and recreated, so each save writes into an empty file of
            // the same name and replaces the earlier image.
            if (file.exists()) {
                file.delete();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            // Try-with-resources closes the stream even if compress throws. Quality 100 is the top
            // of JPEG's 0 to 100 range.
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            }
        } catch (Exception e) {
            LogUtils.e(StringDecoder.decode(new byte[] {}, new byte[] {}), "", e);
            CoreUtils.handleExceptions(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
		JniLib1747035603.cV(this, savedInstanceState, 3878);
    }

	private void initViews() {
		JniLib1747035603.cV(this, 3879);
	}

	private void initListeners() {
		JniLib1747035603.cV(this, 3880);
	}

}
