/*
 * Groups the app's constants into nested interfaces: endpoint URLs, file paths, numeric result
 * codes, their user-facing error texts and app credentials. Every field is implicitly public
 * static final. The nested interfaces are initialized separately, so FILE_PATH runs its App
 * lookups only when one of its fields is first read, and the values then stay fixed for the life
 * of the process.
 */
package com.talverel.lyshowvendor.data.utils;

import android.os.Environment;

import com.talverel.lyshowvendor.App;
import com.talverel.lyshowvendor.utils.SharedUtil;

import java.io.File;

/**
 * 常量
 */
public interface ConstantUtil {

    boolean DEBUG = false;

    interface API_URL {
        String API_BASE_URL = "https://api.vendor.example/";

        /**
         * Each service URL is the base URL plus one path segment ending in "/", so changing
         * API_BASE_URL moves all of them together.
         */
        String API_URL_CUSTOMER = API_BASE_URL + "customer/";
        String API_URL_GOODS = API_BASE_URL + "goods/";
        String API_URL_MESSAGE = API_BASE_URL + "message/";
        String API_URL_MY_ACCOUNT = API_BASE_URL + "myAccount/";
        String API_URL_TRADE = API_BASE_URL + "trade/";
        String API_URL_TRADE_FAIR = API_BASE_URL + "tradeFair/";
        String API_URL_USER = API_BASE_URL + "user/";
        String API_URL_WORK_BENCH = API_BASE_URL + "workbench/";
    }

    interface FILE_PATH {
        /**
         * Reading any FILE_PATH field requires App.getInstance() to already return the running
         * application, since these initializers call it directly.
         */
        String FILES_DIR = App.getInstance().getFilesDir().getAbsolutePath();
        /**
         * Uses the external cache when external storage reports MEDIA_MOUNTED and the internal
         * cache otherwise; the choice is made once, so a later mount or unmount does not change
         * CACHE_DIR.
         */
        String CACHE_DIR = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ?
                App.getInstance().getExternalCacheDir().getAbsolutePath() :
                App.getInstance().getCacheDir().getAbsolutePath();

        String IMAGE_PATH = CACHE_DIR + "/image";

        /**
         * userId is read at each call with -1 as the fallback. A stored id of 42 gives
         * "/qr_42.jpg", and with no id stored it is "/qr_-1.jpg".
         */
        static String qrImage() {
            return File.separator + "qr_" + SharedUtil.getInt("userId", -1) + ".jpg";
        }
    }

    /**
     * Each code except OK and UserTokenErro has an ErroMessage text with the same field name, for
     * example TimeOut is 10002 and pairs with ErroMessage.TimeOut.
     */
    interface ResultCode {
        int OK = 1;
        int UserTokenErro = 2;
        int FileNotFind = 10004;
        int NetWorkErro = 10003;
        int TimeOut = 10002;//连接服务器超时
        int DataParseErro = 10001;//解析服务器返回数据
        int RequestEncryptErr = 1005;//请求数据加密错误
    }

    interface ErroMessage {
        String FileNotFind = "文件不存在！";
        String NetWorkErro = "获取数据失败！请检查网络连接！";
        String TimeOut = "连接服务器超时,请检查您的网络，或稍后再试！";
        String DataParseErro = "解析服务器数据失败！";
        String RequestEncryptErr = "请求参数加密失败";
    }

    interface KEY {
        String APP_KEY = "YOUR_APP_KEY";
        String APP_SECRET = "YOUR_APP_SECRET";
    }
}
