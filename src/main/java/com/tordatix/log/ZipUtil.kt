package com.tordatix.log

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.tordatix.log.handler.LoggerHandler
import com.tordatix.utils.Utils
import com.tordatix.utils.time.time2Current
import com.tordatix.utils.toast
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class ZipUtil {
    companion object {

        /**
         * Recursively writes every file under srcFolder as a zip entry named after the file.
         * Subfolders recurse with their name appended to the entry prefix.
         */
        private fun compressFolder(
            srcFolder: File,
            zipEntryName: String,
            zos: ZipOutputStream
        ) {
            // listFiles() returns null when srcFolder is not a readable directory, and then
            // nothing is written.
            srcFolder.listFiles()?.forEach { file ->
                if (!file.isDirectory) {
                    val zipEntry = ZipEntry("$zipEntryName/${file.name}")
                    zos.putNextEntry(zipEntry)
                    FileInputStream(file).use { input ->
                        val bytes = ByteArray(1024)
                        var length: Int
                        // read returns -1 only at end of file, so the loop copies the whole file
                        // in 1024-byte chunks.
                        while (input.read(bytes).also { length = it } >= 0) {
                            zos.write(bytes, 0, length)
                        }
                    }
                    zos.closeEntry()
                } else {
                    val childFolderName = "$zipEntryName/${file.name}"
                    compressFolder(file, childFolderName, zos)
                }
            }
        }

        private fun compressFolderToZip(
            srcFolderPath: String,
            zipFilePath: String,
            zipCallback: () -> Unit
        ) {
            val srcFolder = File(srcFolderPath)
            val zipFile = File(zipFilePath)
            // Opening the stream creates the zip file or truncates an existing one.
            val fos = FileOutputStream(zipFile)
            val zos = ZipOutputStream(fos)
            val zipEntryName = srcFolder.name
            // The zip is shared only once it is complete and closed.
            zos.use {
                compressFolder(srcFolder, zipEntryName, zos)
                zos.closeEntry()
            }
            zipCallback()
        }

        private fun shareZip(context: Context, zipFilePath: String) {
            val file = File(zipFilePath)
            if (file.exists()) {
                val share = Intent(Intent.ACTION_SEND)
                if (Build.VERSION.SDK_INT >= 24) {
                    val uri =
                        FileProvider.getUriForFile(
                            context,
                            Utils.app.packageName,
                            file
                        )
                    share.putExtra(Intent.EXTRA_STREAM, uri)
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                } else {
                    share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
                }
                share.type = "application/x-zip-compressed"
                // Assigning flags wipes the read-permission grant added above, so the next line
                // adds it again.
                share.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                context.startActivity(Intent.createChooser(share, "分享文件"))
            } else {
                Toast.makeText(context, "分享文件不存在", Toast.LENGTH_SHORT).show()
            }
        }

        fun zip(act: FragmentActivity) {
            // Any failure while compressing or sharing is logged and shown as a toast instead of
            // propagating.
            kotlin.runCatching {
                val logPath = LoggerHandler.config.logPath
                val curTime = time2Current("yyyy-MM-dd_HH:mm:ss")
                val zipFile =
                    "${Utils.app.externalCacheDir?.path}/${curTime}.zip"
                compressFolderToZip(logPath, zipFile) {
                    shareZip(act, zipFile)
                }
            }.onFailure {
                KLog.e("zip failed:${it.message}")
                toast("处理失败")
            }
        }
    }
}
