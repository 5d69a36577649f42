// Stand-in for androidx.compose.ui:ui-text-google-fonts (not on Maven Central): the downloadable
// fonts of the Google Play services font provider. Here a Google font resolves to the font of
// that family name installed on the device (Compose's device font lookup), else the default font.
package androidx.compose.ui.text.googlefonts

import androidx.compose.ui.text.font.DeviceFontFamilyName
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

class GoogleFont(val name: String) {
    class Provider(val providerAuthority: String, val providerPackage: String, val certificates: Int)
}

fun Font(
    googleFont: GoogleFont,
    provider: GoogleFont.Provider,
    weight: FontWeight = FontWeight.W400,
    style: FontStyle = FontStyle.Normal
): androidx.compose.ui.text.font.Font =
    androidx.compose.ui.text.font.Font(DeviceFontFamilyName(googleFont.name), weight, style)
