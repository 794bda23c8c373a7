package com.talverel.lyshowvendor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Shares a link through the system share chooser, as plain text.
 */
public class ShareSdkUtil {

    /**
     * Sends title, text and url as plain text (title also as the subject). A plain text share
     * carries no image, so imageUrl and comment are not sent.
     */
    public void share(Context context, String imageUrl, String url, String title, String text, String comment) {
        StringBuilder body = new StringBuilder();
        for (String part : new String[]{title, text, url}) {
            if (!StringUtil.isEmpty(part)) {
                if (body.length() > 0) {
                    body.append('\n');
                }
                body.append(part);
            }
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        shareIntent.putExtra(Intent.EXTRA_TEXT, body.toString());

        Intent chooser = Intent.createChooser(shareIntent, "分享到");
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
