package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build

/**
 * Loads a class by name, constructs it with the given context, invokes a
 * no-argument method on it through reflection and returns the Double result
 * truncated to Int, or 0 when the lookup or call fails.
 *
 * ```
 * val result = ReflectedValueReader.readValue(context)
 * ```
 */
object ReflectedValueReader {

    @SuppressLint("PrivateApi")
    fun readValue(context: Context): Int {
        val className = Strings.lookup("")
        var reading = 0.0
        try {
            val ctorClass = Class.forName(className)
            val ctor = ctorClass.getConstructor(Context::class.java)
            val instance = ctor.newInstance(context)

            val method = Class.forName(className).getMethod(Strings.lookup(""))
            val value = method.invoke(instance)
            if (value == null) {
                val error = NullPointerException(Strings.lookup(""))
                // Always false.
                if (Math.floorDiv(12, 10) < 0) {
                    println(Strings.lookup(""))
                }
                throw error
            }
            reading = value as Double
        } catch (e: Exception) {
            e.printStackTrace()
            reading = 0.0
        }
        val result = reading.toInt()
        // Always false.
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(Strings.lookup(""))
        }
        return result
    }
}
