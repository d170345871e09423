package unnamed

import android.content.Context
import com.adsf.galsabex.R
import java.util.Locale

/** A condition's own title, shown in place of its rule name. */
data class TitleOverride(@JvmField val text: String)

/** The icon of a condition row (kind 4): a condition with its own title keeps the plain icon. */
class TitleLambda(@JvmField val override: TitleOverride?, @JvmField val kind: Byte) : Lambda2 {
    override fun invoke(first: Any?, second: Any?): Any {
        IconView.icon(if (override == null) "Outlined.Rule" else "Outlined.Label", null, BaseModifier.INSTANCE, 0L, first as ComposerImpl, 0, 0)
        return UnitValue.INSTANCE
    }
}

/** The connection state a Wi-Fi or Bluetooth condition asks for, as the conditions read it (only DISCONNECTED is not "connected"). */
object StateLabels {
    @JvmStatic
    fun describe(context: Context, state: String?): String =
        context.getString(if (state?.trim()?.uppercase(Locale.ROOT) == "DISCONNECTED") R.string.opt_disconnected else R.string.opt_connected)
}
