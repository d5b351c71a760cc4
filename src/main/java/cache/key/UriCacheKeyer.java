/*
 * Keys Uri objects by their string form. For android.resource URIs it adds uiMode bits, so one
 * resource gets separate keys per mode.
 */
package cache.key;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;

import request.CacheContext;

import app.ui.compose2.AppComposeUtilsKt;

import util.ImageUtils;

public final class UriCacheKeyer implements CacheKeyer {

    @Override
    public final String computeKey(Object obj, CacheContext cacheContext) {
        Uri uri = (Uri) obj;
        String key;
        if (AppComposeUtilsKt.areEqualNullable(uri.getScheme(), "android.resource")) {
            // With uiMode 33, 33 & 48 = 32 and the key is U + "-32". With uiMode 17 the key is U +
            // "-16". Here U is the URI string.
            String uriString = String.valueOf(uri);
            Configuration configuration = cacheContext.context.getResources().getConfiguration();
            Bitmap.Config[] configs = ImageUtils.bitmapConfigs;
            // 资源 URI 的键附加夜间模式位
            key = uriString + '-' + (configuration.uiMode & 48);
        } else {
            key = uri.toString();
        }
        return key;
    }
}
