package spans

import android.content.Context
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R

/**
 * Colours a span of text in the premium text colour, resolved from the given context (the gift
 * box screen's highlighted word).
 */
class ContextColorSpan(context: Context) :
    ForegroundColorSpan(ContextCompat.getColor(context, R.color.premiumtext))
