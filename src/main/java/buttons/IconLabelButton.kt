/*
 * Draws a Material 3 button in AccentColor. Its content is an optional 20 dp icon, an 8 dp gap and
 * a 16 sp label.
 */
package buttons

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AccentColor

/** A filled button with an icon before its label. */
@Composable
fun IconLabelButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, painter: Painter? = null) {
    Button(onClick, modifier, colors = ButtonDefaults.buttonColors(containerColor = AccentColor)) {
        // Without a painter, neither the icon nor its spacer is emitted, so the label sits alone
        // inside the button's padding.
        if (painter != null) {
            Icon(painter, contentDescription = null, Modifier.size(20.dp))
            Spacer(Modifier.width(8.dp))
        }
        Text(text, fontSize = 16.sp)
    }
}
