package com.syrivan.core.ui.compose.screens.touristicobject

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.syrivan.core.domain.model.touristicobject.TouristicObjectFilter
import com.syrivan.core.domain.model.touristicobject.TouristicObjectFilterType
import com.syrivan.core.ui.compose.composable.shared.header.Header
import com.syrivan.core.ui.compose.theme.bigPadding
import com.syrivan.core.ui.compose.utils.ResourceUtils
import com.syrivan.skitudelibrary.Globalvariables
import org.apache.commons.lang3.tuple.MutablePair

/**
 * One titled group per filter. A switch filter turns each value on or off; a dropdown filter keeps
 * exactly one value on. Every change is written into the filters and stored globally, where the
 * list screen reads them back when it resumes.
 */
@Composable
fun TouristicObjectFilterScreen(data: List<TouristicObjectFilter>, context: Context) {
    // Bumped on every change so the rows recompose with the new values.
    val version = remember { mutableIntStateOf(0) }
    // The filters are changed in place, and the whole list is stored globally on every change, not
    // only when the screen closes.
    val onChange: () -> Unit = {
        Globalvariables.setTouristicObjectFilters(data)
        version.intValue++
    }
    LazyColumn {
        data.forEach { filter ->
            item { Header(context.getString(filter.name)) }
            filter.values.forEach { value ->
                item(key = filter.key + value.key) {
                    // Reading the counter here makes each item recompose when it changes. The
                    // pairs themselves are not observable state.
                    version.intValue
                    FilterValueRow(filter, value, context, onChange)
                }
            }
        }
    }
}

@Composable
private fun FilterValueRow(
    filter: TouristicObjectFilter,
    value: MutablePair<String, Boolean>,
    context: Context,
    onChange: () -> Unit
) {
    val select = {
        if (filter.type == TouristicObjectFilterType.DROPDOWN) {
            // Identity (===) picks the tapped pair, so only it ends up on and every other value
            // off, even one with equal contents.
            filter.values.forEach { it.setValue(it === value) }
        } else {
            // A switch value toggles on its own, without touching the others.
            value.setValue(!value.value)
        }
        onChange()
    }
    Row(
        modifier = Modifier.fillMaxWidth().clickable { select() }.padding(horizontal = bigPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = ResourceUtils.getStringByName(value.key, context), modifier = Modifier.weight(1f))
        if (filter.type == TouristicObjectFilterType.DROPDOWN) {
            // The row, the radio and the switch all run the same select, so one tap changes the
            // value once.
            RadioButton(selected = value.value, onClick = { select() })
        } else {
            Switch(checked = value.value, onCheckedChange = { select() })
        }
    }
}
