/*
 * Builds an embedded AndServer HTTP server on a random port, which serves the bundled "web" asset
 * pages and accepts files on four upload routes. It turns the device's LAN address and that port
 * into a URL, then shows the URL both as text and as a QR code drawn pixel by pixel into a bitmap.
 * The task that switches the server on or off runs through TaskRunner as ServerTask mode 0 on
 * create, and mode 1 on destroy. Both happen only when the Wi-Fi check passed. The screen stays
 * awake only while the activity is resumed.
 */
package ml.sky233.zero.music.ui.setting

import android.graphics.Bitmap
import android.os.Bundle
import android.view.WindowManager
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.yanzhenjie.andserver.AndServer
import com.yanzhenjie.andserver.Server
import com.yanzhenjie.andserver.website.AssetsWebsite
import kotlin.random.Random
import ml.sky233.zero.music.databinding.ActivityServerBinding
import ml.sky233.zero.music.logic.server.dev.UploadHandler
import base.BaseActivity
import callback.ServerListener
import callback.ServerTask
import unnamed.NetworkUtils
import task.TaskRunner

class ServerActivity:BaseActivity() {
    lateinit var binding: ActivityServerBinding
    /**
     * Assigned in onCreate before the layout is inflated; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var server: Server
    /**
     * Set only when the Wi-Fi check queues the mode-0 task, so onDestroy queues mode 1 only as its
     * counterpart.
     */
    private var serverStarted = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The upper bound is exclusive, so the port falls in 2000..65534; the same value feeds the
        // server, the QR URL and the text.
        val port = Random.nextInt(2000, 65535)
        // The three font and background routes write to one download folder, while plain "/upload"
        // writes to a separate folder.
        server = AndServer.serverBuilder()
            .port(port)
            .website(AssetsWebsite(assets,"web"))
            .listener(ServerListener())
            .registerHandler("/upload", UploadHandler("/sdcard/ZeroMusic/"))
            .registerHandler("/upload/normalFont", UploadHandler("/sdcard/Download/ZeroMusic"))
            .registerHandler("/upload/boldFont", UploadHandler("/sdcard/Download/ZeroMusic"))
            .registerHandler("/upload/background", UploadHandler("/sdcard/Download/ZeroMusic/"))
            .build()
        binding = ActivityServerBinding.inflate(layoutInflater)
        binding.titleView.setTitle("局域网传输")
        binding.titleView.setActivity(this)
        val imageView = binding.image
        val content = "http://${NetworkUtils.getIp(this)}:${port}/"
        val hints =  HashMap<EncodeHintType, Any>()
        //二维码的纠错级别(排错率),4个级别：L (7%)、M (15%)、Q (25%)、H (30%)
        hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.L
        hints[EncodeHintType.CHARACTER_SET] = "utf-8"//设置编码
        hints[EncodeHintType.MARGIN] = 2//设置空白边距的宽度
        var bitMatrix: BitMatrix? = null
        try {
            // ZXing scales the code, including its 2-module margin, to the requested 305 by 305
            // size.
            bitMatrix = QRCodeWriter().encode(
                content,//要生成二维码的信息
                BarcodeFormat.QR_CODE,//生成二维码的格式
                305,//生成二维码的宽度
                305,//生成二维码的高度
                hints
            )
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        val w = bitMatrix!!.width//得到二维码的宽度
        val h = bitMatrix.height//得到二维码的高度
        // The array is row-major: index y * w + x, so with w = 305 the pixel at y = 1, x = 0 sits
        // at 305.
        val pixels = IntArray(w * h)//定义数组长度为矩阵高度*矩阵宽度，用于记录矩阵中像素信息
        for (y in 0 until w) {//从行开始迭代矩阵
            for (x in 0 until h) {//迭代列
                if (bitMatrix[y, x]) {//如果有黑块点，记录信息
                    pixels[y * w + x] = -0x1000000//记录黑块信息
                } else
                    pixels[y * w + x] = -0x1//记录白块信息
            }
        }
        // RGB_565 has no alpha channel, which is enough for the opaque black and white pixels.
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565)
        // A stride of w means each row starts w entries after the previous one.
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        imageView.setImageBitmap(bitmap)
        binding.text.text = "http://${NetworkUtils.getIp(this)}:${port}/"
        // Off Wi-Fi, the URL and QR code are still shown, but no server task is queued.
        if(NetworkUtils.isWifi(this)) {
            serverStarted = true
            TaskRunner.execute(ServerTask(this@ServerActivity,0))
        }
        // The content view is attached only after every view in the binding has been filled.
        setContentView(binding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        if(serverStarted)
            TaskRunner.execute(ServerTask(this@ServerActivity,1))
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so the keep-awake flag only applies while the page is in the
        // foreground.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
