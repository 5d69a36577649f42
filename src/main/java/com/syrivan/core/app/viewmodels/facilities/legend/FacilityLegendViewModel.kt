/*
 * Builds the legend for a chosen facility type and publishes it as a StateFlow. getData reads
 * distinct statuses, difficulties, lift types and the queue flag from DBManagerRtData in an IO
 * coroutine and packs them into a FacilityLegendDto. getFacilitiesLegendBlocks turns the facility
 * type and that data into an ordered list of block types. createSections then maps each block to a
 * titled section of Legend entries; some entries are fixed and others are built by resolving
 * resource names at runtime. The finished list replaces uiState in a single write, so observers
 * see either the initial empty state or a complete legend.
 */
package com.syrivan.core.app.viewmodels.facilities.legend

import android.content.Context

import androidx.lifecycle.ViewModel

import com.syrivan.core.domain.model.facilities.FacilityType
import com.syrivan.core.domain.model.facilities.legend.FacilityLegendBlockType
import com.syrivan.core.domain.model.facilities.legend.FacilityLegendSection
import com.syrivan.core.domain.model.facilities.legend.Legend
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FacilityLegendViewModel : ViewModel() {

    /**
     * Holds the most recently launched load so onCleared can cancel it; every getData call that
     * passes the null check overwrites it.
     */
    private var getLegendData: Job? = null

    /**
     * Starts with containsData = false and no sections; only getData replaces it.
     */
    private val _uiState = MutableStateFlow(FacilityLegendUiState(containsData = false))
    val uiState: StateFlow<FacilityLegendUiState> = _uiState.asStateFlow()

    /**
     * Cancels the load held in getLegendData along with the ViewModel, because the coroutine runs
     * in its own scope rather than one tied to the ViewModel.
     */
    override fun onCleared() {
        getLegendData?.cancel()
        super.onCleared()
    }

    /**
     * Does nothing when activeFacility is null, which leaves uiState as it was. Otherwise it loads
     * the data off the main thread and publishes one new state. The Context is used inside the
     * coroutine for both database reads and resource lookups.
     */
    fun getData(activeFacility: FacilityType?, context: Context) {
        activeFacility ?: return

        getLegendData = CoroutineScope(Dispatchers.IO).launch {

            // Drops the "-1" code and orders the rest with the custom comparator. removeAll and
            // sortWith act in place, so the returned list must be mutable. Example: ["2", "-1",
            // "6", "1"] becomes ["1", "6", "2"].
            val getDifficultiesList = DBManagerRtData.getDistinctDifficultiesList(context, activeFacility.value)
                .also { it.removeAll(listOf("-1")) }
                .also { it.sortWith(getCustomDifficultyComparator()) }

            // Statuses sort as Ints in ascending order, and lift types sort as strings after nulls
            // are dropped. Statuses and difficulties are filtered by the facility's value, while
            // lift types and hasQueues are read without it.
            val dataDTO = FacilityLegendDto(
                statusList = DBManagerRtData.getDistinctStateList(context, activeFacility.value).sorted(),
                difficultyList = getDifficultiesList,
                liftTypesList = DBManagerRtData.getDistinctLiftTypesList(context).filterNotNull().sorted(),
                hasQueues = DBManagerRtData.hasQueues(context)
            )

            // Blocks must be chosen before sections are built, since the block list fixes which
            // sections exist and in what order.
            val legendBlocks = getFacilitiesLegendBlocks(activeFacility, dataDTO)
            val sections = createSections(legendBlocks, dataDTO, context)

            // The first argument is true even though the initial state sets containsData to false.
            // The state is written from the IO thread, which StateFlow allows.
            _uiState.value = FacilityLegendUiState(true, sections, null)
        }
    }

    /**
     * The order of additions is the order of sections on screen, and each branch adds its status
     * block first. Optional blocks are added only when data backs them: QUEUE_TYPE when hasQueues
     * is true, LIFT_TYPE when any lift type remains, and DIFFICULTY_TYPE when any difficulty
     * remains after "-1" is removed. Parking and road always get their two fixed blocks.
     */
    private fun getFacilitiesLegendBlocks(activeFacility: FacilityType, dataDTO: FacilityLegendDto): List<FacilityLegendBlockType> {
        val legendSections = mutableListOf<FacilityLegendBlockType>()

        when (activeFacility) {
            FacilityType.LIFT -> {
                legendSections.add(FacilityLegendBlockType.DYNAMIC_STATUS)
                if (dataDTO.hasQueues) {
                    legendSections.add(FacilityLegendBlockType.QUEUE_TYPE)
                }
                if (dataDTO.liftTypesList.isNotEmpty()) {
                    legendSections.add(FacilityLegendBlockType.LIFT_TYPE)
                }
            }
            FacilityType.SLOPE, FacilityType.BIKE_PARK -> {
                legendSections.add(FacilityLegendBlockType.DYNAMIC_STATUS)
                if (dataDTO.difficultyList.isNotEmpty()) {
                    legendSections.add(FacilityLegendBlockType.DIFFICULTY_TYPE)
                }
            }
            FacilityType.PARKING -> {
                legendSections.add(FacilityLegendBlockType.PARKING_STATUS)
                legendSections.add(FacilityLegendBlockType.PARKING_TYPE)
            }
            FacilityType.ROAD -> {
                legendSections.add(FacilityLegendBlockType.ROAD_STATUS)
                legendSections.add(FacilityLegendBlockType.ROAD_TYPE)
            }
            FacilityType.ACTIVITY, FacilityType.LINK, FacilityType.ITINERARY -> {
                legendSections.add(FacilityLegendBlockType.DYNAMIC_STATUS)
            }
        }
        return legendSections
    }

    /**
     * Produces one section per block, in the same order, pairing a title resource id with its
     * legends. A block whose builder yields nothing, such as DYNAMIC_STATUS with an empty
     * statusList, still gets a section with an empty list. DYNAMIC_STATUS and ROAD_STATUS share
     * the LAB_STATUS title.
     */
    private fun createSections(
        sectionsToCreate: List<FacilityLegendBlockType>,
        dataDto: FacilityLegendDto,
        context: Context
    ): List<FacilityLegendSection> {
        val sections = mutableListOf<FacilityLegendSection>()

        sectionsToCreate.forEach { section ->
            val sectionTitleId: Int
            val legends = mutableListOf<Legend>()

            when (section) {
                FacilityLegendBlockType.DYNAMIC_STATUS -> {
                    sectionTitleId = R.string.LAB_STATUS
                    legends.addAll(createDynamicStatusSection(section, dataDto, context))
                }
                FacilityLegendBlockType.PARKING_STATUS -> {
                    sectionTitleId = R.string.LAB_PARKING_STATUS
                    legends.addAll(createParkingStatusSection(context))
                }
                FacilityLegendBlockType.ROAD_STATUS -> {
                    sectionTitleId = R.string.LAB_STATUS
                    legends.addAll(createRoadStatusSection(context))
                }
                FacilityLegendBlockType.LIFT_TYPE -> {
                    sectionTitleId = R.string.LAB_LIFT_TYPE
                    legends.addAll(createLiftTypeSection(section, dataDto, context))
                }
                FacilityLegendBlockType.DIFFICULTY_TYPE -> {
                    sectionTitleId = R.string.LAB_TRAILS_DIFFICULTY
                    legends.addAll(createDifficultySection(section, dataDto, context))
                }
                FacilityLegendBlockType.PARKING_TYPE -> {
                    sectionTitleId = R.string.LAB_PARKING_TYPE
                    legends.addAll(createParkingTypeSection(context))
                }
                FacilityLegendBlockType.ROAD_TYPE -> {
                    sectionTitleId = R.string.LAB_ADDITIONAL_INFORMATION
                    legends.addAll(createRoadTypeSection(context))
                }
                FacilityLegendBlockType.QUEUE_TYPE -> {
                    sectionTitleId = R.string.LAB_QUEUE
                    legends.addAll(createQueueTypeSection(context))
                }
            }

            sections.add(FacilityLegendSection(sectionTitleId, legends))
        }

        return sections
    }

    /**
     * Builds one entry per status by composing resource names from the block's prefixes. For
     * status 1, the icon is iconPrefix + "1", the title is titlePrefix + "1", and the description
     * is that title name plus subtitleSuffix. Each name is resolved at runtime, so a matching
     * drawable and both strings must exist for every status the database returns.
     */
    private fun createDynamicStatusSection(legendBlock: FacilityLegendBlockType, dataDto: FacilityLegendDto, context: Context): List<Legend> {
        val legends = mutableListOf<Legend>()

        for (status in dataDto.statusList) {

            val iconResId = getDrawableIdByName ("${legendBlock.iconPrefix}$status", context)
            val iconTitle = getStringIdByName("${legendBlock.titlePrefix}$status", context)
            val iconDescription = getStringIdByName("${legendBlock.titlePrefix}$status${legendBlock.subtitleSuffix}", context)

            val title = context.getString(iconTitle)
            val description = context.getString(iconDescription)

            legends.add(Legend(iconResId, title, description))
        }

        return legends
    }

    /**
     * A fixed two-entry legend that reuses status icons 1 and 0; the free entry has no
     * description, while the full entry has one.
     */
    private fun createParkingStatusSection(context: Context): List<Legend> {
        val legends = mutableListOf<Legend>()

        val freeIconResId = R.drawable.icon_facilities_status_1
        val freeTitle = context.getString(R.string.LAB_PARKING_STATE_FREE)
        legends.add(Legend(freeIconResId, freeTitle))

        val fullIconResId = R.drawable.icon_facilities_status_0
        val fullTitle = context.getString(R.string.LAB_PARKING_STATE_FULL)
        val fullDescription = context.getString(R.string.LAB_PARKING_STATE_FULL_DESCRIPTION)
        legends.add(Legend(fullIconResId, fullTitle, fullDescription))

        return legends
    }

    /**
     * Fixed open and closed entries that use the same icons as the parking status legend, each
     * with a description.
     */
    private fun createRoadStatusSection(context: Context): List<Legend> {
        val legends = mutableListOf<Legend>()

        val openIconResId = R.drawable.icon_facilities_status_1
        val openTitle = context.getString(R.string.LAB_FACILITIES_STATUS_1)
        val openDescription = context.getString(R.string.LAB_FACILITIES_STATUS_1_DESCRIPTION)
        legends.add(Legend(openIconResId, openTitle, openDescription))

        val closedIconResId = R.drawable.icon_facilities_status_0
        val closedTitle = context.getString(R.string.LAB_FACILITIES_STATUS_0)
        val closedDescription = context.getString(R.string.LAB_FACILITIES_STATUS_0_DESCRIPTION)
        legends.add(Legend(closedIconResId, closedTitle, closedDescription))

        return legends
    }

    /**
     * Icon and title names differ for the same lift type. "t-bar" looks up drawable iconPrefix +
     * "tbar" and string "t_bar". Other values keep their form for the icon, and for the title only
     * hyphens become underscores. The title key carries no prefix.
     */
    private fun createLiftTypeSection(legendBlock: FacilityLegendBlockType, dataDto: FacilityLegendDto, context: Context): List<Legend> {
        val legends = mutableListOf<Legend>()

        for (liftType in dataDto.liftTypesList) {
            val correctedLiftType = correctLiftType(liftType)

            val iconResId = getDrawableIdByName ("${legendBlock.iconPrefix}$correctedLiftType", context)
            val iconTitleKey = liftType.replace("-", "_")
            val iconTitle = getStringIdByName (iconTitleKey, context)

            val title = context.getString(iconTitle)
            legends.add(Legend(iconResId, title))
        }

        return legends
    }

    /**
     * Icon names combine the style name from the database, stripped of a trailing "_style", with
     * the difficulty code. For example, style "x_style" and code "2" give iconPrefix + "x_2".
     * Titles use titlePrefix + code. The style is read again for every difficulty in the loop.
     */
    private fun createDifficultySection(legendBlock: FacilityLegendBlockType, dataDto: FacilityLegendDto, context: Context): List<Legend> {
        val legends = mutableListOf<Legend>()

        for (difficultyType in dataDto.difficultyList) {
            val difficulyStyle = DBManagerRtData.getDifficultyStyle(context).removeSuffix("_style")

            val iconResId = getDrawableIdByName ("${legendBlock.iconPrefix}${difficulyStyle}_${difficultyType}", context)
            val iconTitle = getStringIdByName("${legendBlock.titlePrefix}$difficultyType", context)

            val title = context.getString(iconTitle)
            legends.add(Legend(iconResId, title))
        }

        return legends
    }

    /**
     * Fixed free and paid entries, both with descriptions.
     */
    private fun createParkingTypeSection(context: Context): List<Legend> {
        val legends = mutableListOf<Legend>()

        val freeIconResId = R.drawable.icon_free_parking
        val freeTitle = context.getString(R.string.LAB_PARKING_TYPE_FREE)
        val freeDescription = context.getString(R.string.LAB_PARKING_TYPE_FREE_DESCRIPTION)
        legends.add(Legend(freeIconResId, freeTitle, freeDescription))

        val paidIconResId = R.drawable.icon_paid_car_parking
        val paidTitle = context.getString(R.string.LAB_PARKING_TYPE_PAID)
        val paidDescription = context.getString(R.string.LAB_PARKING_TYPE_PAID_DESCRIPTION)
        legends.add(Legend(paidIconResId, paidTitle, paidDescription))

        return legends
    }

    /**
     * A single fixed entry for roads that require chains.
     */
    private fun createRoadTypeSection(context: Context): List<Legend> {
        val legends = mutableListOf<Legend>()

        val chainIconResId = R.drawable.icon_chains_required
        val chainTitle = context.getString(R.string.LAB_ROADS_CHAINS_REQUIRED)
        val chainDescription = context.getString(R.string.LAB_ROADS_CHAINS_REQUIRED_DESCRIPTION)
        legends.add(Legend(chainIconResId, chainTitle, chainDescription))

        return legends
    }

    /**
     * Three fixed levels with icons 1 to 3. Each title comes from the string resource whose name
     * DBManagerRtData.getQueueString returns for that level, resolved by name.
     */
    private fun createQueueTypeSection(context: Context): List<Legend> {
        val legends = mutableListOf<Legend>()

        val icon1Id = R.drawable.icon_facilities_queue_1
        val title1 = context.getString(getStringIdByName(DBManagerRtData.getQueueString(context, 1),context))
        legends.add(Legend(icon1Id, title1))

        val icon2Id = R.drawable.icon_facilities_queue_2
        val title2 = context.getString(getStringIdByName(DBManagerRtData.getQueueString(context, 2), context))
        legends.add(Legend(icon2Id, title2))

        val icon3Id = R.drawable.icon_facilities_queue_3
        val title3 = context.getString(getStringIdByName(DBManagerRtData.getQueueString(context, 3), context))
        legends.add(Legend(icon3Id, title3))

        return legends
    }

    /**
     * Resolves a resource name to its id in the app's package through Resources.getIdentifier,
     * which returns 0 when no resource has that name; the string helper below works the same way.
     */
    private fun getDrawableIdByName(name: String, context: Context): Int {
        return context.resources.getIdentifier(name, "drawable", context.packageName)
    }

    private fun getStringIdByName(name: String, context: Context): Int {
        return context.resources.getIdentifier(name, "string", context.packageName)
    }

    /**
     * Only "t-bar" is rewritten and every other value passes through unchanged; it is applied to
     * drawable names only, not to title keys.
     */
    private fun correctLiftType(originalValue: String) = if (originalValue == "t-bar"){ "tbar" } else { originalValue }

    /**
     * Orders codes by their rank in difficultyOrder in ascending order, so "1" (rank 1) comes
     * before "6" (rank 2), which comes before "2" (rank 3).
     */
    fun getCustomDifficultyComparator(): Comparator<String> {

        // Display order of difficulty codes; "6" sorts between "1" and "2", unknown codes compare as equal
        val difficultyOrder = hashMapOf(
            "0" to 0,
            "1" to 1,
            "6" to 2,
            "2" to 3,
            "3" to 4,
            "4" to 5,
            "5" to 6
        )

        // value1 is looked up from o2 and value2 from o1, so value2 - value1 equals rank(o1) -
        // rank(o2). That result is negative when o1 ranks lower, which puts o1 first. Ranks stay
        // within 0..6, so the subtraction cannot overflow.
        return Comparator { o1, o2 ->
            val value1 = difficultyOrder[o2] ?: return@Comparator 0
            val value2 = difficultyOrder[o1] ?: return@Comparator 0
            value2 - value1
        }
    }

    /**
     * A snapshot of database results gathered once per getData call. It is passed to both the
     * block selection and the section builders, so each reads the same data.
     */
    data class FacilityLegendDto (
        val statusList: List<Int>,
        val difficultyList: List<String>,
        val liftTypesList: List<String>,
        val hasQueues: Boolean
    )
}
