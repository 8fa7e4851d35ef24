/*
 * Small helpers for decrypting CDN text, launching activities, draining a list, converting dp and
 * toggling visibility.
 */
package com.lansadex.lib_base.recycler

import android.content.Context
import android.content.Intent
import android.util.Base64
import android.view.View
import androidx.fragment.app.Fragment
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * The AES key of the CDN's files, which are Base64 text of AES-encrypted UTF-8.
 */
private const val CDN_KEY = "lansadex.cdn.key"

/**
 * A new Cipher is made on every call, because Cipher instances keep state between calls. The key
 * is the string's UTF-8 bytes, whose length must be 16, 24 or 32 for AES.
 */
internal fun cdnCipher(mode: Int): Cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
    .apply { init(mode, SecretKeySpec(CDN_KEY.toByteArray(), "AES")) }

/**
 * Bad Base64 throws IllegalArgumentException, and a wrong key or bad padding throws from doFinal.
 * Callers receive these exceptions.
 */
fun String.decrypt(): String =
    String(cdnCipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(this, Base64.DEFAULT)), Charsets.UTF_8)

fun Fragment.goActivity(cls: Class<*>) = startActivity(Intent(requireContext(), cls))

/**
 * extras runs on the intent before it is started, for example { putExtra("id", 3) }.
 */
fun goActivity(context: Context, cls: Class<*>, extras: Intent.() -> Unit = {}) =
    context.startActivity(Intent(context, cls).apply(extras))

/**
 * Removes the first [n] elements (or all, if fewer) and returns them.
 */
fun <T> MutableList<T>.takeAndRemove(n: Int): List<T> {
    // take copes with n beyond the size. For example, n = 3 on [a, b] returns [a, b] and leaves
    // the list empty.
    val taken = take(n)
    // Clearing the subList view removes those elements from the list itself.
    subList(0, taken.size).clear()
    return taken
}

fun Context.dp2px(dp: Float): Float = dp * resources.displayMetrics.density

fun View.showOrHide(show: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view takes no space.
    visibility = if (show) View.VISIBLE else View.GONE
}
