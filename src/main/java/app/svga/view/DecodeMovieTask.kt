/*
 * Packages a decode request as a no-argument function: invoking it logs, then passes the request's
 * callback and key with the stream to SVGAParser.O0000O0o.
 */
package app.svga.view

import app.svga.view.utils.log.SvgaLog
import com.opensource.svgaplayer.SVGAParser
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class DecodeMovieTask(
    val inputStream: StatusBarUtils,
    val request: DecodeRequest,
) : Lambda<Unit>(0), Function0<Unit> {


    /**
     * Runs decodeStream on the calling thread, so any Function0<Unit> consumer can execute the
     * task.
     */
    override fun invoke() : Unit {
        decodeStream()
        return Unit
    }

    fun decodeStream() {
        SvgaLog.info("SVGAParser", "decode from input stream, inflate end")

        SVGAParser.O0000O0o(request.callback, inputStream, request.key)
    }
}
