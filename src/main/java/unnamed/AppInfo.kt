/*
 * App-level helpers: a manifest meta-data lookup, QR code rendering through ZXing into a Bitmap,
 * and sharing a download address taken from the server's system config.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import com.blankj.utilcode.util.AppUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.solneto.xbqsdk.net.constants.SysConfigEnum

/** The app's name and its manifest meta-data. */
object AppInfo {
    fun appName(context: Context): String = AppUtils.getAppName()

    /**
     * Reads the application's own meta-data bundle. A missing bundle or key gives an empty string,
     * and a non-string value is turned into text.
     */
    fun metaData(context: Context, key: String): String =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData?.get(key)?.toString() ?: ""
}

object QrCodeUtil {
    /** A black-on-white QR code of [text], or null when it cannot be encoded. */
    fun createQrCode(width: Int, height: Int, text: String): Bitmap? = runCatching {
        // The UTF-8 hint lets non-ASCII text be encoded. Any exception, such as ZXing's
        // WriterException, goes through runCatching and becomes null.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"))
        // Fills row by row: index i is column i % width and row i / width, so with width 200 index
        // 401 is column 1, row 2.
        val pixels = IntArray(width * height) { if (matrix[it % width, it / width]) Color.BLACK else Color.WHITE }
        Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }.getOrNull()
}

object ShareUtil {
    /** Shares the app's name with its download address through the system's share sheet. */
    fun share(activity: Activity) {
        val text = AppUtils.getAppName() + " " + SysConfigUtils.getString(SysConfigEnum.APP_DOWNLOAD_URL)
        // trim() drops whitespace at either end, such as the joining space when the config value
        // is blank.
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text.trim())
        activity.startActivity(Intent.createChooser(send, "分享"))
    }
}
