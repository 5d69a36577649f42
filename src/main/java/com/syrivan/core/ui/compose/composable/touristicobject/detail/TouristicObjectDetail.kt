/*
 * Builds the scrolling detail screen for one TouristicObject in Jetpack Compose.
 * TouristicObjectDetail stacks an image slider, title, highlight rows, a location row, the
 * description, call-to-action buttons and a fixed sequence of list rows, in that order. Each
 * section reads directly from the object and emits nothing when its data is null or empty. Taps
 * open dialogs, dial or mail intents, the in-app web view, the map screen or the legend screen.
 * The booking, dial and website paths unwrap activity with !!, so those taps need a non-null
 * Activity.
 */
package com.syrivan.core.ui.compose.composable.touristicobject.detail

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrivan.core.domain.model.shared.Coordinates
import com.syrivan.core.domain.model.touristicobject.Requirement
import com.syrivan.core.domain.model.touristicobject.TouristicObject
import com.syrivan.core.domain.model.touristicobject.TouristicObjectLanguageResource
import com.syrivan.core.domain.model.touristicobject.TouristicObjectSelection
import com.syrivan.core.ui.bridge.touristicobject.legend.TouristicObjectLegendActivity
import com.syrivan.core.ui.compose.composable.shared.ImageSlider
import com.syrivan.core.ui.compose.composable.shared.ListItem
import com.syrivan.core.ui.compose.theme.mediumPadding
import com.syrivan.core.ui.compose.utils.fromResourceId
import com.syrivan.core.ui.compose.utils.ResourceUtils
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.CoreShare
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.mapboxmap.MapboxActivity
import kotlin.math.roundToInt

/**
 * Entry point of the screen. coordinates is the position used to measure distance in the location
 * row; with null, no distance is shown. activity may be null only if the booking, phone and
 * website actions are never triggered, because those actions unwrap it with !!.
 */
@Composable
fun TouristicObjectDetail(
    modifier: Modifier = Modifier,
    touristicObject: TouristicObject,
    coordinates: Coordinates? = null,
    context: Context,
    activity: Activity? = null
) {
    // verticalScroll makes the whole column scroll as one unit, so the child sections must not
    // scroll vertically themselves. The white background is applied before fillMaxWidth and covers
    // the full column.
    Column(
        modifier = modifier
            .background(Color.White)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When images is null, a one-element list holding the local thumbnail drawable is used
        // instead. A non-null empty list is passed through unchanged.
        ImageSlider(
            Modifier.padding(top = mediumPadding),
            touristicObject.images ?: listOf(R.drawable.touristic_object_thumbnail),
            context
        )

        Title(touristicObject, context)

        Highlights(touristicObject, context)

        Location(touristicObject, context, coordinates)

        Description(touristicObject)

        // The buttons sit between the description and the detail rows; they receive activity only
        // for the booking and dialing actions.
        CtaButtons(touristicObject, context, activity)

        // Renders the remaining rows in the fixed order defined by ListItems; each row decides on
        // its own whether to appear.
        ListItems(touristicObject, context, activity)
    }
}

/**
 * Lays out up to two equally weighted buttons, Book and Contact. When both exist, weight(1f) gives
 * each half of the row minus the 8dp gap. When only one exists, it takes the full width. When
 * neither exists, the row is empty but keeps its 16dp padding.
 */
@Composable
fun CtaButtons(touristicObject: TouristicObject, context: Context, activity: Activity?) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Top
    ) {
        // accent_color is passed through Color.fromResourceId, so both buttons take the app's
        // accent color.
        val primaryColor =
            AppColors.getInstance(context).accent_color

        // The Book button appears only when a reservation link is present. It opens that link in
        // the in-app web view, titled with the same label as the button.
        if (touristicObject.languageResources.reservationLink != null) {
            TouristicObjectDetailCtaButton(
                modifier = Modifier.fillMaxWidth().weight(1f),
                text = stringResource(R.string.LAB_TOURISTIC_OBJECT_DETAIL_BOOK),
                color = Color.fromResourceId(primaryColor),
                onClick = {
                    Utils.openWebWiewInApp(
                        touristicObject.languageResources.reservationLink,
                        context.getString(R.string.LAB_TOURISTIC_OBJECT_DETAIL_BOOK),
                        "poi_book_purchase", activity!!
                    )
                },
                isFilled = true
            )
        }

        // The Contact button is shown when any of the four contact fields is non-null. Empty
        // strings count as present here, even though the dialog below skips them.
        val contactsAvailable = touristicObject.languageResources.phone != null ||
                touristicObject.languageResources.otherPhone != null ||
                touristicObject.languageResources.email != null ||
                touristicObject.languageResources.otherEmail != null

        if (contactsAvailable) {
            TouristicObjectDetailCtaButton(
                modifier = Modifier.fillMaxWidth().weight(1f),
                text = stringResource(R.string.LAB_TOURISTIC_OBJECT_DETAIL_CONTACT),
                color = Color.fromResourceId(primaryColor),
                onClick = {
                    val phone = touristicObject.languageResources.phone
                    val otherPhone = touristicObject.languageResources.otherPhone
                    val email = touristicObject.languageResources.email
                    val otherEmail = touristicObject.languageResources.otherEmail
                    val uniqueValueNotNull = checkNotNull(phone, otherPhone, email, otherEmail)
                    if (uniqueValueNotNull == null) {
                        // This branch runs when two or more contact fields are non-null. The
                        // button only exists when at least one is non-null, and checkNotNull
                        // returns null for more than one.
                        val itemsCharSequence = ArrayList<String>()
                        // The phone labels embed the number itself, for example "Phone (1234)".
                        // The same strings are compared again in the click handler to route the
                        // selection, so the label and the match must stay identical.
                        val phoneKey = "Phone ($phone)"
                        val otherPhoneKey = "Other phone ($otherPhone)"
                        val cancelKey = context.getString(R.string.LAB_CANCEL)

                        // TextUtils.isEmpty is true for null and for "", so a field that is
                        // non-null but empty gets no dialog entry.
                        if (!TextUtils.isEmpty(phone)) itemsCharSequence.add(phoneKey)
                        if (!TextUtils.isEmpty(otherPhone)) itemsCharSequence.add(otherPhoneKey)
                        if (!TextUtils.isEmpty(email)) itemsCharSequence.add("Email")
                        if (!TextUtils.isEmpty(otherEmail)) itemsCharSequence.add("Other email")
                        if (!TextUtils.isEmpty(phone)) itemsCharSequence.add(cancelKey)
                        // The dialog is shown only when at least one entry was added. It can still
                        // have no entries, for example when every non-null field is an empty
                        // string.
                        if (itemsCharSequence.isNotEmpty()) {
                            AlertDialog.Builder(context)
                                .setItems(itemsCharSequence.toTypedArray<CharSequence>()) { _: DialogInterface, which: Int ->
                                    val selectedItem = itemsCharSequence[which]
                                    // The tapped entry is mapped back by its label string. The
                                    // cancel entry, and any unmatched label, has no branch here,
                                    // so choosing it does nothing beyond the dialog's own
                                    // dismissal.
                                    when (selectedItem) {
                                        phoneKey -> openPhoneDial(phone, activity)
                                        otherPhoneKey -> openPhoneDial(otherPhone, activity)
                                        "Email" -> openMailingApp(email, context)
                                        "Other email" -> openMailingApp(otherEmail, context)
                                    }
                                }.create().show()
                        }
                    } else {
                        // Exactly one contact is set, so no dialog is shown. The value is matched
                        // by equality against each field to decide between dialing and mailing.
                        // Example: only email "a@b" is set, so it equals email and the mailing app
                        // opens.
                        when (uniqueValueNotNull) {
                            // Matching phone first means that if a phone and an email held the
                            // same string, dialing would win. Only one field is non-null here,
                            // though, so that cannot occur.
                            phone, otherPhone -> openPhoneDial(
                                uniqueValueNotNull as String?,
                                activity
                            )

                            email, otherEmail -> openMailingApp(
                                uniqueValueNotNull as String,
                                context
                            )
                        }
                    }

                },
                isFilled = false
            )
        }
    }
}

// Returns the only non-null value, or null when there are none or several
private fun checkNotNull(vararg variables: Any?): Any? {
    var uniqueValueNotNull: Any? = null
    var totalValueNotNull = 0
    for (variable in variables) {
        if (variable != null) {
            uniqueValueNotNull = variable
            totalValueNotNull++
        }
    }
    // Counts every non-null argument and keeps the last one seen. Example: ("1234", null, null,
    // null) returns "1234", while ("1234", null, "a@b", null) counts 2 and returns null. Equal
    // values still count separately: ("1234", "1234") returns null.
    return if (totalValueNotNull == 1) {
        uniqueValueNotNull
    } else {
        null
    }
}

/**
 * Builds an ACTION_DIAL intent with a "tel:" URI, which opens the dialer prefilled with the number
 * without placing the call.
 */
private fun openPhoneDial(phoneNumber: String?, activity: Activity?) {
    val dialIntent = Intent(
        Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")
    )
    // activity must be non-null when this runs; the !! throws otherwise.
    IntentUtils(activity!!).startImplicitIntent(dialIntent)
}

/**
 * Delegates to CoreShare with the recipient and two empty strings for the remaining arguments.
 */
private fun openMailingApp(mail: String?, context: Context) {
    CoreShare.shareViaEmail(context, mail, "", "")
}

/**
 * The title falls back from the localized name to the raw name, then to the string resource named
 * after the type, then to "". The pattern drawable is looked up by the name "poi_" plus the type;
 * for type "archery" that is "poi_archery". "poi_other_services" is passed as the third argument.
 */
@Composable
fun Title(touristicObject: TouristicObject, context: Context) {
    TouristicObjectDetailTitle(
        title = getTouristicObjectTitleName(
            touristicObject.languageResources.name,
            touristicObject.name,
            ResourceUtils.getStringByName(touristicObject.type, context)
        ),
        patternId = ResourceUtils.getDrawableId("poi_" + touristicObject.type, context, "poi_other_services")
    )
}

/**
 * The description is skipped only when it is null; an empty string still renders the description
 * component.
 */
@Composable
fun Description(touristicObject: TouristicObject) {
    if (touristicObject.languageResources.description != null)
        TouristicObjectDetailDescription(
            description = touristicObject.languageResources.description
        )
}

/**
 * The type row is always emitted. Dates add one row when only startDate is set, two labelled rows
 * when both are set, and none when startDate is null, even if endDate is set.
 */
@Composable
private fun Highlights(
    touristicObject: TouristicObject,
    context: Context
) {
    TouristicObjectDetailHighlight(
        imageId = R.drawable.type,
        text = ResourceUtils.getStringByName(touristicObject.type, context),
        context = context
    )
    // A lone start date is shown without the "start" label prefix, as the raw startDate text.
    if (touristicObject.startDate != null && touristicObject.endDate == null)
        TouristicObjectDetailHighlight(
            R.drawable.calendar,
            touristicObject.startDate,
            context = context
        )
    // With both dates, each row gets its localized prefix and a distinct icon. Example: a prefix
    // plus " " plus "1997-03-26" for the start row.
    if (touristicObject.startDate != null && touristicObject.endDate != null) {
        TouristicObjectDetailHighlight(
            R.drawable.calendar,
            stringResource(R.string.LAB_TOURISTIC_OBJECT_START_DATE) + " " + touristicObject.startDate,
            context = context
        )
        TouristicObjectDetailHighlight(
            R.drawable.calendar_end,
            stringResource(R.string.LAB_TOURISTIC_OBJECT_END_DATE) + " " + touristicObject.endDate,
            context = context
        )
    }
}

/**
 * The row appears only when getZoneText returns a non-empty string. It is always passed as
 * clickable, but the click does something only when the object has coordinates.
 */
@Composable
private fun Location(
    touristicObject: TouristicObject,
    context: Context,
    coordinates: Coordinates?
) {
    val zoneText = getZoneText(touristicObject, context, coordinates)
    if (zoneText.isNotEmpty()) {
        TouristicObjectDetailHighlight(
            R.drawable.location, zoneText, true, onClick = {
                if (touristicObject.coordinates != null) {
                    // The dialog always offers three entries: see on map, directions, and cancel.
                    // Each is matched back by its localized label.
                    val itemsCharSequence = ArrayList<String>()
                    val seeMap =
                        context.getString(R.string.LAB_TOURISTIC_OBJECT_DETAIL_SEE_MAP)
                    val navigate =
                        context.getString(R.string.LAB_TOURISTIC_OBJECT_DETAIL_HOW_TO_GET_THERE)
                    val cancel = context.getString(R.string.LAB_CANCEL)
                    itemsCharSequence.add(seeMap)
                    itemsCharSequence.add(navigate)
                    itemsCharSequence.add(cancel)
                    if (itemsCharSequence.isNotEmpty()) {
                        AlertDialog.Builder(context).setItems(
                            itemsCharSequence.toTypedArray<CharSequence>()
                        ) { _: DialogInterface?, which: Int ->
                            val selectedItem = itemsCharSequence[which]
                            when (selectedItem) {
                                seeMap -> {
                                    val nameData =
                                        context.getString(R.string.LAB_TOURISTIC_OBJECT_DETAIL_SEE_MAP)
                                    // Opens the map screen focused on this object's uuid, titled
                                    // with the "see map" label. The other arguments are fixed
                                    // strings.
                                    MapboxActivity.open(
                                        context, "interactive_map", nameData, "poi_map", "",
                                        "",
                                        "",
                                        touristicObject.uuid,
                                    )
                                }

                                navigate -> {
                                    // The destination is sent as "latitude,longitude". For the
                                    // preview object that is "41.9891987,2.7935449".
                                    Utils.openGoogleNavigator(
                                        context,
                                        touristicObject.coordinates.latitude.toString() + "," + touristicObject.coordinates.longitude
                                    )
                                }
                            }
                        }.create().show()
                    }
                }
            }, context = context
        )
    }
}

@Composable
private fun getZoneText(
    touristicObject: TouristicObject,
    context: Context,
    coordinates: Coordinates?
): String {
    // A distance exists only when both the caller's coordinates and the object's coordinates are
    // non-null. takeIf turns the caller's position into null when the object has no position,
    // which skips the calculation.
    val distance =
        coordinates?.takeIf { touristicObject.coordinates != null }?.let { coord ->
            Utils.distanceBetween(
                coord.latitude, coord.longitude,
                touristicObject.coordinates!!.latitude, touristicObject.coordinates!!.longitude
            )
        }
    // Utils.distanceWork formats the raw distance for display; with no distance this falls back to
    // "".
    val distanceText = distance?.let {
        Utils.distanceWork(
            context,
            it
        )
    } ?: ""
    // This starts empty so that no zone and no distance yield "", which Location treats as "hide
    // the row".
    var positionZoneText = ""
    val positionZoneExists: Boolean = touristicObject.coordinates != null
    // The text depends on zone and distance. Zone plus distance gives the "zone, distance away"
    // string. Distance with no zone gives the simple distance string. Zone with no distance
    // gives the zone alone. Any other case returns an empty string, which hides the
    // Location row.
    if (touristicObject.zone != null && positionZoneExists && distance != null) {
        positionZoneText = stringResource(
            R.string.LAB_DISTANCE_AT_AWAY,
            touristicObject.zone,
            distanceText
        )
    } else if (touristicObject.zone == null && positionZoneExists && distance != null) {
        positionZoneText =
            stringResource(R.string.LAB_DISTANCE_AWAY_SIMPLE, distanceText)
    } else if (touristicObject.zone != null) {
        positionZoneText = touristicObject.zone
    }
    return positionZoneText
}

/**
 * Calls each row in a fixed order, which is the on-screen order. Every row hides itself when its
 * data is missing, so the list can range from nothing to every row.
 */
@Composable
fun ListItems(
    touristicObject: TouristicObject,
    context: Context,
    activity: Activity?
) {
    Tickets(touristicObject, context)
    RideAudience(touristicObject, context)
    ThrillLevel(touristicObject, context)
    MinHeight(touristicObject, context)
    MaxHeight(touristicObject, context)
    MinAge(touristicObject, context)
    AccessibiltyRequirements(touristicObject, context)
    AccessibilityTags(touristicObject, context)
    AccessibilityServicesTags(touristicObject, context)
    EquipmentsTags(touristicObject, context)
    Rates(touristicObject, context)
    PaymentsMode(touristicObject, context)
    LanguageResources(touristicObject, context, activity)
}


@Composable
fun Tickets(touristicObject: TouristicObject, context: Context) {
    // A null ticket count, 0 or a negative value hides the row; only positive counts are shown.
    if (touristicObject.tickets != null && touristicObject.tickets > 0)
        ListItem(
            imageRes = listOf(R.drawable.ticket),
            title = context.getString(R.string.LAB_TOURISTIC_OBJECT_DETAIL_TICKETS),
            content = touristicObject.tickets.toString()
        )
}

/**
 * Any non-null audience value is shown through toString(), including an empty one.
 */
@Composable
fun RideAudience(touristicObject: TouristicObject, context: Context) {
    if (touristicObject.languageResources.rideAudience != null)
        ListItem(
            imageRes = listOf(R.drawable.audience),
            title = context.getString(R.string.LAB_TOURISTIC_OBJECT_DETAIL_RIDE_AUDIENCE),
            content = touristicObject.languageResources.rideAudience.toString()
        )
}

@Composable
fun ThrillLevel(touristicObject: TouristicObject, context: Context) {
    if (touristicObject.languageResources.rideThrill != null)
        ListItem(
            imageRes = listOf(R.drawable.thrill_level),
            title = context.getString(R.string.LAB_TOURISTIC_OBJECT_DETAIL_THRILL_LEVEL),
            content = touristicObject.languageResources.rideThrill.toString()
        )

}

/**
 * Metric shows whole centimetres after truncating with toInt(). Any other unit system converts
 * centimetres to inches and rounds. Example: 120 cm becomes 120 × 0.393701 = 47.24, shown as 47
 * followed by an inch mark.
 */
@Composable
fun MinHeight(touristicObject: TouristicObject, context: Context) {
    if (touristicObject.minHeight != null)
        ListItem(
            imageRes = listOf(R.drawable.minimum_heigh),
            title = context.getString(R.string.LAB_TOURISTIC_OBJECT_VISITOR_HEIGHT),
            content = if (CorePreferences.getUnitSystem(context) == "metric")
                touristicObject.minHeight.toInt()
                    .toString() + " cm"
            else
                ((touristicObject.minHeight.toInt() * 0.393701).roundToInt())
                    .toString() + " \""
        )
}

@Composable
fun MaxHeight(touristicObject: TouristicObject, context: Context) {
    // In metric, the stored value is printed with toString() rather than truncated with toInt() as
    // in MinHeight. A fractional value therefore keeps its decimals. The imperial branch rounds in
    // the same way as MinHeight.
    if (touristicObject.maxHeight != null)
        ListItem(
            imageRes = listOf(R.drawable.maximum_heigh),
            title = context.getString(R.string.LAB_TOURISTIC_OBJECT_DETAIL_MAXIMUM_HEIGHT),
            content = if (CorePreferences.getUnitSystem(context) == "metric")
                touristicObject.maxHeight.toString() + " cm"
            else
                ((touristicObject.maxHeight.toInt() * 0.393701).roundToInt())
                    .toString() + " \""
        )
}

@Composable
fun MinAge(touristicObject: TouristicObject, context: Context) {
    // Like Tickets, this shows only ages above 0; null or 0 hides the row.
    if (touristicObject.minAge != null && touristicObject.minAge > 0)
            ListItem(
                imageRes = listOf(R.drawable.age),
                title = context.getString(R.string.LAB_TOURISTIC_OBJECT_VISITOR_AGE),
                content = touristicObject.minAge.toString()
            )
}

@Composable
fun AccessibiltyRequirements(touristicObject: TouristicObject, context: Context) {

    // All "accessibility" requirements collapse into one row showing their icons as chips. Tapping
    // it opens the legend screen with the same filtered list, so the chips and legend entries keep
    // the same order.
    val requirementsAccessibility =
        touristicObject.languageResources.requirements.filter { requirement -> requirement.type == "accessibility" }
    if (requirementsAccessibility.isNotEmpty())
        ListItem(
            imageRes = listOf(R.drawable.accessibility),
            title = context.getString(R.string.LAB_TOURISTIC_OBJECT_DETAIL_ACCESSIBILITY),
            chips = requirementsAccessibility.map { requirement ->
                ResourceUtils.getDrawableId(
                    requirement.icon,
                    context
                )
            },
            onClick = {
                TouristicObjectLegendActivity.open(
                    requirementsAccessibility,
                    context
                )
            }
        )
    // The other requirements are sorted by type priority before the accessibility entries are
    // removed. They then render as one row per requirement, in the order height, age, supervisor,
    // physical, casts_braces, other, access.
    val requirementsOtherTypes =
        touristicObject.languageResources.requirements.sortedWith(getRequirementComparator())
            .filter { requirement -> requirement.type != "accessibility" }
    for (requirement in requirementsOtherTypes) {
        // Unknown types fall back to the "other requirements" label, and to the matching icon
        // below, so new backend types still render.
        val title = when (requirement.type) {
            "supervisor" -> R.string.LAB_TOURISTIC_OBJECT_DETAIL_SUPERVISED_ACCESS
            "access" -> R.string.LAB_TOURISTIC_OBJECT_DETAIL_ATTRACTION_ACCESS
            "height" -> R.string.LAB_TOURISTIC_OBJECT_DETAIL_HEIGHT_REQUIREMENTS
            "physical" -> R.string.LAB_TOURISTIC_OBJECT_DETAIL_PHYSICAL_REQUIREMENTS
            "accessibility" -> R.string.LAB_TOURISTIC_OBJECT_DETAIL_ACCESSIBILITY
            "age" -> R.string.LAB_TOURISTIC_OBJECT_DETAIL_AGE_REQUIREMENTS
            "other" -> R.string.LAB_TOURISTIC_OBJECT_DETAIL_OTHER_REQUIREMENTS
            "casts_braces" -> R.string.LAB_TOURISTIC_OBJECT_DETAIL_CAST_BRACES

            else -> R.string.LAB_TOURISTIC_OBJECT_DETAIL_OTHER_REQUIREMENTS
        }
        val imageRes = when (requirement.type) {
            "supervisor" -> R.drawable.accompain
            "access" -> R.drawable.access
            "height" -> R.drawable.height
            "physical" -> R.drawable.physical_requirements
            "accessibility" -> R.drawable.accessibility
            "age" -> R.drawable.age
            "other" -> R.drawable.other_requeriments
            "casts_braces" -> R.drawable.cast
            else -> R.drawable.other_requeriments
        }
        val requirementTitle = context.getString(title)
        // A resource id of 0 or less would mean no icon, so the row then gets an empty icon list
        // instead of an invalid id.
        val imageRes1 = if (imageRes > 0) listOf(imageRes) else listOf()
        // Accessibility requirements are already shown as chips above
        if (requirement.type != "accessibility")
            ListItem(
                imageRes = imageRes1,
                title = requirementTitle,
                content = requirement.description
            )
    }
}

/**
 * Each tag becomes a bullet, two tabs, the tag and a newline. Example: ["A", "B"] gives
 * "•\t\tA\n•\t\tB\n", with a trailing newline. toString() returns the plain text, since no styling
 * is added.
 */
@Composable
fun AccessibilityTags(touristicObject: TouristicObject, context: Context) {
    if (touristicObject.languageResources.accessibilityTags?.isNotEmpty() == true) {
        val accessibilityTags = buildAnnotatedString {
            for (tag in touristicObject.languageResources.accessibilityTags!!) {
                append(Typography.bullet)
                append("\t\t")
                append(tag)
                append("\n")
            }
        }.toString()
        ListItem(
            imageRes = listOf(R.drawable.accessibility),
            title = context.getString(R.string.LAB_TOURISTIC_OBJECT_DETAIL_ACCESSIBILITY),
            content = accessibilityTags
        )
    }
}

/**
 * Orders requirements by ascending priority, computed as priority(o1) − priority(o2). Example:
 * height (0) against age (1) gives −1, so height comes first. If either type is missing from the
 * map, the pair compares as 0 and keeps its input order, because sortedWith is stable.
 */
private fun getRequirementComparator(): Comparator<Requirement> {
    val priorityMap = mapOf(
        "height" to 0,
        "age" to 1,
        "supervisor" to 2,
        "accessibility" to 3,
        "physical" to 4,
        "casts_braces" to 5,
        "other" to 6,
        "access" to 7
    )
    val comparator = Comparator<Requirement> { o1, o2 ->
        val i1 = priorityMap[o2.type]?.let { i2 ->
            priorityMap[o1.type]?.let { i1 ->
                i1 - i2
            }
        } ?: 0
        i1
    }
    return comparator
}

/**
 * Renders servicesTags under the features label, with the same bullet format as AccessibilityTags.
 */
@Composable
fun AccessibilityServicesTags(touristicObject: TouristicObject, context: Context) {
    if (touristicObject.languageResources.servicesTags?.isNotEmpty() == true) {
        val servicesTags = buildAnnotatedString {
            for (tag in touristicObject.languageResources.servicesTags!!) {
                append(Typography.bullet)
                append("\t\t")
                append(tag)
                append("\n")
            }
        }.toString()
        ListItem(
            imageRes = listOf(R.drawable.features),
            title = context.getString(R.string.LAB_TOURISTIC_OBJECT_DETAIL_FEATURES),
            content = servicesTags
        )
    }
}

/**
 * Renders equipmentsTags under the extra-features label, with the same bullet format as the other
 * tag rows.
 */
@Composable
fun EquipmentsTags(touristicObject: TouristicObject, context: Context) {
    if (touristicObject.languageResources.equipmentsTags?.isNotEmpty() == true) {
        val equipmentsTags = buildAnnotatedString {
            for (tag in touristicObject.languageResources.equipmentsTags!!) {
                append(Typography.bullet)
                append("\t\t")
                append(tag)
                append("\n")
            }
        }.toString()
        ListItem(
            imageRes = listOf(R.drawable.extra_features),
            title = context.getString(R.string.LAB_TOURISTIC_OBJECT_DETAIL_EXTRA_FEATURES),
            content = equipmentsTags
        )
    }
}

/**
 * Rates is shown as one preformatted block of text, unlike the bulleted tag lists; null or ""
 * hides it.
 */
@Composable
fun Rates(touristicObject: TouristicObject, context: Context) {
    if (touristicObject.languageResources.rates?.isNotEmpty() == true) {
        ListItem(
            imageRes = listOf(R.drawable.rates),
            title = context.getString(R.string.LAB_TOURISTIC_OBJECT_DETAIL_RATES),
            content = touristicObject.languageResources.rates
        )
    }
}

/**
 * Payment-mode tags use the same bullet, two-tab and newline layout as the other tag rows.
 */
@Composable
fun PaymentsMode(touristicObject: TouristicObject, context: Context) {
    if (touristicObject.languageResources.paymentsModeTags?.isNotEmpty() == true) {
        val paymentsMode = buildAnnotatedString {
            for (tag in touristicObject.languageResources.paymentsModeTags!!) {
                append(Typography.bullet)
                append("\t\t")
                append(tag)
                append("\n")
            }
        }.toString()
        ListItem(
            imageRes = listOf(R.drawable.payment),
            title = context.getString(R.string.LAB_TOURISTIC_OBJECT_DETAIL_PAYMENT_METHODS),
            content = paymentsMode
        )
    }
}

/**
 * Groups the schedule row and the website row, which always come last in the list, in that order.
 */
@Composable
fun LanguageResources(
    touristicObject: TouristicObject,
    context: Context,
    activity: Activity?
) {
    Schedule(touristicObject, context)
    WebLink(touristicObject, context, activity)
}

/**
 * Like Rates, the schedule is shown verbatim as one block of text when it is non-null and
 * non-empty.
 */
@Composable
fun Schedule(touristicObject: TouristicObject, context: Context) {
    if (touristicObject.languageResources.schedule?.isNotEmpty() == true)
        ListItem(
            imageRes = listOf(R.drawable.hour),
            title = context.getString(R.string.LAB_TOURISTIC_OBJECT_DETAIL_BUSSINESS_HOURS),
            content = touristicObject.languageResources.schedule
        )
}

@Composable
fun WebLink(
    touristicObject: TouristicObject,
    context: Context,
    activity: Activity?
) {
    // Web link
    if (touristicObject.languageResources.webLink?.isNotEmpty() == true)
        // This row has no content text, only a title and a click. The click opens webLink in the
        // in-app web view and needs a non-null activity because of the !!.
        ListItem(
            imageRes = listOf(R.drawable.info),
            title = context.getString(R.string.LAB_TOURISTIC_OBJECT_DETAIL_WEBSITE),
            onClick = {
                Utils.openWebWiewInApp(
                    touristicObject.languageResources.webLink,
                    context.getString(R.string.LAB_TOURISTIC_OBJECT_DETAIL_WEBSITE),
                    "poi_more_info", activity!!
                )
            }
        )
}

/**
 * The preview fills every section: both dates, contacts in all four fields, tag lists, rates, a
 * schedule and five accessibility requirements. It passes no activity, so the booking, phone and
 * website actions would throw here if clicked.
 */
@Preview(showSystemUi = true)
@Composable
fun TouristicObjectDetailPreview() {
    // The fixed 1000dp height bounds the scrolling column inside the preview frame.
    val modifier = Modifier.height(1000.dp)
    val touristicObject = TouristicObject(
        "0",
        "Lorem ipsum dolor sit amet consecteur in",
        "service", "archery",
        null,
        "1 Sample Street, 00000 Sampletown",
        Coordinates(41.9891987, 2.7935449),
        "1997-03-26",
        "2030-05-07",
        0,
        "always",
        listOf(
            "https://picsum.photos/600/400",
            "https://picsum.photos/600/400",
            "https://picsum.photos/600/400",
            "https://picsum.photos/600/400"
        ),
        listOf(
            TouristicObjectSelection("apresski", 9999)
        ),
        20,
        120,
        200,
        18,
        TouristicObjectLanguageResource(
            "Lorem ipsum dolor sit amet consectetur in",
            null,
            "1234",
            "5678",
            "first@contact.example",
            "second@contact.example",
            "www.first-site.example",
            "www.second-site.example",
            "Lorem ipsum dolor sit amet consectetur. Odio phasellus eleifend habitant porttitor ultrices faucibus vulputate in arcu. Eu purus nam felis vel nuc nec nec lacus gravida elementum at sapien adispicing. Lorem ipsum dolor sit amet consectetur. Odio phasellus eleifend habitant porttitor ultrices faucibus vulputate in arcu. Eu purus nam felis vel nuc nec nec lacus gravida elementum at sapien adispicing. Lorem ipsum dolor sit amet consectetur. Odio phasellus eleifend habitant porttitor ultrices faucibus vulputate in arcu. Eu purus nam felis vel nuc nec nec lacus gravida elementum at sapien adispicing. Lorem ipsum dolor sit amet consectetur. Odio phasellus eleifend habitant porttitor ultrices faucibus vulputate in arcu. Eu purus nam felis vel nuc nec nec lacus gravida elementum at sapien adispicing.",
            listOf("Tag1", "Tag2"),
            listOf("EquipmentTag1", "EquipmentTag2"),
            listOf("ComfortTag1", "ComfortTag2"),
            listOf(
                "AccessibilityTag1",
                "AccessibilityTag2",
                "AccessibilityTag3",
                "AccessibilityTag4",
                "AccessibilityTag1",
                "AccessibilityTag2",
                "AccessibilityTag3",
                "AccessibilityTag4",
                "AccessibilityTag1",
                "AccessibilityTag2",
                "AccessibilityTag3",
                "AccessibilityTag4",
                "AccessibilityTag1",
                "AccessibilityTag2",
                "AccessibilityTag3",
                "AccessibilityTag4",
                "AccessibilityTag1",
                "AccessibilityTag2",
                "AccessibilityTag3",
                "AccessibilityTag4",
                "AccessibilityTag1",
                "AccessibilityTag2",
                "AccessibilityTag3",
                "AccessibilityTag4"
            ),
            "Double room: 165 to 270 € Half-board: 145 to 185 € Breakfast: 18 €. Covered garage on request. Tax not included.",
            listOf("Card", "Cash"),
            "From 30/05 to 10/10/2023, daily. From 10/12/2022 to 20/04/2023, daily. From 01/06 to 10/10/2023, daily.",
            "Mild",
            "Kiddie ride",
            listOf(
                Requirement(
                    key = "accessibility_wheelchair_to_ecv",
                    name = "ECV to wheelchair",
                    icon = "wheelchair_transfer",
                    type = "accessibility",
                    description = "Guests using ECVs must transfer to a conventional wheelchair."
                ),
                Requirement(
                    key = "accessibility_heart",
                    name = "Heart problems",
                    icon = "heart_problems",
                    type = "accessibility",
                    description = "This ride may be hazardous to Guests with heart conditions or abnormal blood pressure."
                ),
                Requirement(
                    key = "accessibility_back_problems",
                    name = "Back problems",
                    icon = "back-problems",
                    type = "accessibility",
                    description = "This ride may be hazardous to Guests with serious back or neck problems."
                ),
                Requirement(
                    key = "accessibility_service_animals",
                    name = "Service animals",
                    icon = "service-animals",
                    type = "accessibility",
                    description = "Service animals are permitted on this attraction. See ride operations team member for assistance."
                ),
                Requirement(
                    key = "accessibility_transfer",
                    name = "Wheelchair transfer",
                    icon = "transfer",
                    type = "accessibility",
                    description = "Guests using wheelchairs must transfer to the ride vehicle."
                )

            )
        )
    )
    // A user position slightly away from the object's coordinates, so the preview exercises the
    // distance branch of getZoneText.
    val coordinates = Coordinates(41.991923, 2.7979121)
    TouristicObjectDetail(
        modifier,
        touristicObject,
        coordinates,
        context = LocalContext.current
    )
}

/**
 * Returns the first non-null argument in the order given. Empty strings are not skipped, so "" as
 * i18nName wins over a non-null name.
 */
private fun getTouristicObjectTitleName(
    i18nName: String?,
    name: String?,
    type: String?
): String {
    return i18nName ?: name ?: type ?: ""
}
