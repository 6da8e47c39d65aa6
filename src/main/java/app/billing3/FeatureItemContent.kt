/*
 * Lays out one help feature entry as a 12 dp padded column. The title is set in semibold
 * bodyLarge, and the description sits below it in smaller bodySmall with the muted
 * onSurfaceVariant colour.
 */
package app.billing3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** One entry of a help feature list, inside its card: the feature's title over its description. */
@Composable
fun FeatureItemContent(title: String, description: String) {
    // The 4 dp gap keeps the title and description close together within the card.
    Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyLarge)
        Text(
            description,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
