package com.teltatro.que.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object FileUtil {

    /**
     * Copies the content behind uri into a file of the same name in the cache folder, so it can be
     * uploaded as a File.
     */
    @Throws(IOException::class)
    fun from(context: Context, uri: Uri): File {
        val file = File(context.cacheDir, File(getFileName(context, uri)).name.takeUnless { it.isEmpty() || it == "." || it == ".." } ?: "temp_file")
        val input = context.contentResolver.openInputStream(uri) ?: throw IOException("Cannot open $uri")
        input.use { FileOutputStream(file).use { output -> it.copyTo(output) } }
        return file
    }

    private fun getFileName(context: Context, uri: Uri): String {
        var name: String? = null
        if (uri.scheme == "content") {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) name = it.getString(0)
            }
        }
        return name ?: uri.lastPathSegment ?: "temp_file"
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    fun DeleteRecursive(fileOrDirectory: File) {
        fileOrDirectory.deleteRecursively()
    }
}
