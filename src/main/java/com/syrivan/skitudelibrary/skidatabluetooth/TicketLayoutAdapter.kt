/*
 * Fills a ViewPager with one card per MobileFlowTicket and handles the actions on each card.
 * instantiateItem inflates a card, stores its index in the shared position field and its views in
 * fields. setTicketInUse then reads those fields to pick the status text, colors, border and
 * button from the ticket's dates and the in-use index kept in Settings. Clicks are passed to
 * UseTicketClickListener. The delete dialog updates and persists Settings, deletes the ticket
 * through PersistenceService, shrinks the list and reports the removed index.
 */
package com.syrivan.skitudelibrary.skidatabluetooth

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.skidatabluetooth.enumeration.FilenameEnum
import com.syrivan.skitudelibrary.skidatabluetooth.`object`.Settings
import com.syrivan.skitudelibrary.skidatabluetooth.service.PersistenceService
import com.syrivan.skitudelibrary.skidatabluetooth.service.impl.PersistenceServiceImpl
import com.syrivan.skitudelibrary.skidatabluetooth.service.impl.SettingServiceImpl
import com.evberel.mobileflow_plugin.`object`.MobileFlowTicket
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The ticket list is shared with the caller and shrunk in place by the delete action; a null list
 * gives an empty pager.
 */
class TicketLayoutAdapter(
    private val tickets: MutableList<MobileFlowTicket>?,
    private val mainActivity: EvberelBluetoothActivity
) : PagerAdapter() {

    private var layoutInflater: LayoutInflater? = null
    /**
     * Loaded once from the app assets when the adapter is built, then applied to every text view
     * of each card.
     */
    private val ubuntuRegular: Typeface =
        Typeface.createFromAsset(mainActivity.assets, "fonts/Ubuntu-Regular.ttf")

    /**
     * Index last passed to instantiateItem. The no-argument evaluateTicket, validToEqualsValidFrom
     * and setTicketTypeText read it, so they only refer to the right ticket while that card is
     * being built. It can differ from the page on screen, because ViewPager also builds
     * neighboring pages.
     */
    var position = 0

    /**
     * These view fields are overwritten by each instantiateItem call and point only at the card
     * built last.
     */
    private var deleteBtn: ImageView? = null
    private var ticketInUse: TextView? = null

    private val persistenceService =
        PersistenceServiceImpl.getInstance() as PersistenceService

    private var validFrom: TextView? = null
    private var validTo: TextView? = null
    /**
     * Every click handler checks this for null first, so without a listener the clicks do nothing.
     */
    var mCallback: UseTicketClickListener? = null
    /**
     * Read once at construction. indexOfCurrentTicketUsed marks the ticket in use; the delete
     * dialog changes it and persists it.
     */
    private val settings: Settings = SettingServiceImpl.getInstance().getSettings(mainActivity)

    /**
     * instantiateItem returns the card view itself as the page key, so a page matches only its own
     * view.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    /**
     * Removes the card view that instantiateItem added for this page.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) =
        (container as ViewPager).removeView(`object` as View)

    override fun getCount(): Int {
        return tickets?.size ?: 0
    }

    /**
     * Builds one card: binds views, fonts and ticket text, and attaches the delete listener for
     * this index. setTicketInUse then applies the status styling, and the view is added to the
     * container.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        this.position = position
        layoutInflater = LayoutInflater.from(mainActivity)

        // Inflated without attaching; it is added by hand at the end and also returned as the page
        // key.
        @SuppressLint("SetTextI18n") val view =
            layoutInflater!!.inflate(R.layout.ticket_card_view, container, false)
        val ticketType = view.findViewById<TextView>(R.id.ticket_type)
        val skiResort = view.findViewById<TextView>(R.id.ski_resort)
        ticketInUse = view.findViewById(R.id.ticket_use_expired)
        val ticketImageView = view.findViewById<ImageView>(R.id.ticketImageView)
        val psnr = view.findViewById<TextView>(R.id.psnr)
        val psnrTitle = view.findViewById<TextView>(R.id.psnr_title)
        validFrom = view.findViewById(R.id.valid_from_date)
        val validFromTitle = view.findViewById<TextView>(R.id.valid_from)
        validTo = view.findViewById(R.id.validity_date)
        val validToTitle = view.findViewById<TextView>(R.id.valid_to)
        deleteBtn = view.findViewById(R.id.deleteButton)

        validFrom!!.setTypeface(ubuntuRegular)
        validTo!!.setTypeface(ubuntuRegular)
        ticketType.setTypeface(ubuntuRegular)
        skiResort.setTypeface(ubuntuRegular)
        psnr.setTypeface(ubuntuRegular)
        psnrTitle.setTypeface(ubuntuRegular)
        validToTitle.setTypeface(ubuntuRegular)
        validFromTitle.setTypeface(ubuntuRegular)
        ticketInUse!!.typeface = ubuntuRegular

        deleteBtn!!.setOnClickListener(getDeleteBtnOnClickListener(mainActivity, position))
        psnr.text = tickets!![position].psnr
        // For example, productName "Day pass" and consumerCategoryName "Adult" give "Day pass
        // (Adult)".
        val ticketTypeDetail =
            tickets[position].productName + " (" + tickets[position].consumerCategoryName + ")"

        setTicketTypeText(ticketType, ticketTypeDetail, false)
        skiResort.text = tickets[position].validAreaName
        ticketImageView.setImageBitmap(tickets[position].icon)
        // Must run after validFrom, validTo and ticketInUse are assigned above, since
        // setTicketInUse writes through those fields.
        setTicketInUse(position, view)
        container.addView(view, 0)
        return view
    }

    /**
     * A ticket counts as valid when validTo equals validFrom, or when validTo is not before now.
     * For example, validTo one hour ago with a different validFrom gives false.
     */
    private fun evaluateTicket(index: Int): Boolean {
        return if (tickets!![index].validTo.compareTo(tickets[index].validFrom) == 0) {
            true
        } else !tickets[index].validTo.before(Date())
    }

    /**
     * instantiateItem passes removeStrike false, so the strike depends only on the dates of the
     * ticket at the position field.
     */
    private fun setTicketTypeText(ticketType: TextView, text: String, removeStrike: Boolean) {
        ticketType.text = text
        // Valid tickets that are not valid yet are struck through
        if (evaluateTicket() && tickets!![position].validFrom.after(Date()) && !removeStrike) {
            ticketType.paintFlags = ticketType.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            // Setting 0 clears every paint flag on the view, not only the strike-through.
            ticketType.paintFlags = 0
        }
    }

    /**
     * Same rule as evaluateTicket(index), applied to the index in the position field.
     */
    private fun evaluateTicket(): Boolean {
        return if (validToEqualsValidFrom()) {
            true
        } else !tickets!![position].validTo.before(Date())
    }

    private fun validToEqualsValidFrom(): Boolean {
        return tickets!![position].validTo.compareTo(tickets[position].validFrom) == 0
    }

    @SuppressLint("SetTextI18n")
    private fun setTicketInUse(position: Int, view: View) {
        val button = view.findViewById<Button>(R.id.use_this_ticket)
        val imageTicketState = view.findViewById<ImageView>(R.id.imageTicketState)

        // The ticket stored as in use always shows its label. For any other ticket, the label and
        // state image are hidden when validTo equals validFrom or validTo is still in the future,
        // so the label stays visible only for expired tickets.
        if (position == settings.indexOfCurrentTicketUsed) {
            ticketInUse!!.visibility = View.VISIBLE
        } else {
            if (tickets!![position].validTo.compareTo(tickets[position].validFrom) == 0) {
                ticketInUse!!.visibility = View.GONE
                imageTicketState.visibility = View.GONE
            } else if (position != settings.indexOfCurrentTicketUsed
                && tickets[position].validTo.after(Date())) {
                ticketInUse!!.visibility = View.GONE
                imageTicketState.visibility = View.GONE
            } else {
                ticketInUse!!.visibility = View.VISIBLE
            }
        }
        val ticketCardView = view.findViewById<CardView>(R.id.ticket_card_view)
        // White rounded card shape. Its border is set below: teal for valid, red for expired, and
        // cleared when the use button is shown.
        val ticketCardViewShape = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = 30f
        }
        // Both dates show day, month and four-digit year, then 24-hour time with seconds.
        val formatter = SimpleDateFormat("dd.MM.yyyy  HH:mm:ss")

        validTo!!.text = formatter.format(tickets!![position].validTo)
        validFrom!!.text = SimpleDateFormat("dd.MM.yyyy  HH:mm:ss").format(tickets[position].validFrom)

        // Set status and color to show in card.
        if (evaluateTicket()) {
            // Valid tickets get the in-use text and a teal border, and tapping the label or state
            // image asks the listener to stop using the ticket.
            ticketInUse!!.setTextColor(Color.parseColor("#09c6af"))
            ticketInUse!!.text = mainActivity.getString(R.string.LAB_ETICKETS_TICKET_IN_USE)
            ticketCardViewShape.setStroke(8, Color.parseColor("#09c6af"))
            imageTicketState.setImageDrawable(
                mainActivity.getDrawable(R.drawable.ic_icon_ticket_in_use)
            )
            ticketInUse!!.setOnClickListener {
                if (null != mCallback) {
                    CoroutineScope(Dispatchers.Main).launch {
                        mCallback!!.showProgressBar()
                        // The progress bar is shown for one second before stopUsingTicket is
                        // called, all on the main thread.
                        delay(1000)
                        mCallback!!.stopUsingTicket()
                    }
                }
            }
            imageTicketState.setOnClickListener {
                if (null != mCallback) {
                    CoroutineScope(Dispatchers.Main).launch {
                        mCallback!!.showProgressBar()
                        delay(1000)
                        mCallback!!.stopUsingTicket()
                    }
                }
            }
        } else {
            // Expired tickets get the red expired text, border and icon, and no stop-using click
            // handler.
            ticketInUse!!.setTextColor(Color.parseColor("#fa364a"))
            ticketInUse!!.text = mainActivity.getString(R.string.LAB_ETICKETS_EXPIRED)
            ticketCardViewShape.setStroke(8, Color.parseColor("#fa364a"))
            imageTicketState.setImageDrawable(
                mainActivity.getDrawable(R.drawable.ic_icon_ticket_expired)
            )
        }

        // Using this ticket button.
        if (position != settings.indexOfCurrentTicketUsed && evaluateTicket(position)) {
            // A valid ticket that is not the one in use gets a rounded teal use button.
            val buttonShape = GradientDrawable().apply {
                setColor(Color.parseColor("#09c6af"))
                cornerRadius = 70.0f
                setStroke(2, Color.parseColor("#09c6af"))
            }
            button.background = buttonShape
            button.visibility = View.VISIBLE
            // A zero-width stroke removes the teal border set above, so only the in-use card or an
            // expired card keeps a border.
            ticketCardViewShape.setStroke(0, Color.WHITE)
        } else {
            // The in-use ticket and expired tickets show no use button.
            button.visibility = View.GONE
        }

        // Set shape to ticket card.
        ticketCardView.background = ticketCardViewShape

        // Use this ticket button callback.
        button.setOnClickListener {
            // The handler is attached even when the button is hidden; it calls useTicketClick on
            // the main thread.
            if (null != mCallback) {
                CoroutineScope(Dispatchers.Main).launch {
                    mCallback!!.useTicketClick()
                }
            }
        }
    }

    /**
     * index is the page index captured when the card was built.
     */
    private fun getDeleteBtnOnClickListener(
        context: Context, index: Int
    ): View.OnClickListener {
        return View.OnClickListener {
            // Only the positive button changes data; the negative one just closes the dialog.
            val build =
                AlertDialog.Builder(context).setTitle(mainActivity.getString(R.string.LAB_ETICKETS_CONFIRM))
                    .setMessage(
                        mainActivity.getString(R.string.LAB_ETICKETS_DELETE_TICKET)
                    )
            build.setPositiveButton(
                mainActivity.getString(R.string.LAB_OK)
            ) { _: DialogInterface?, _: Int ->
                mainActivity.runOnUiThread(Runnable {
                    // Deleting the current ticket leaves none in use (-1); deleting an earlier one
                    // moves the saved index down one, so it keeps pointing at the ticket in use.
                    // Settings are persisted before the ticket itself is removed.
                    if (settings.indexOfCurrentTicketUsed >= index) {
                        settings.indexOfCurrentTicketUsed =
                            if (settings.indexOfCurrentTicketUsed == index) -1 else settings.indexOfCurrentTicketUsed - 1
                        persistenceService.persistToFilesystem(
                            context,
                            settings,
                            FilenameEnum.SETTINGS,
                            0
                        )
                    }
                    // The ticket is deleted from storage first, then from the list, so getCount
                    // drops by one before onTicketRemoved reports the index.
                    persistenceService.deleteTicket(context, tickets!![index])
                    tickets.removeAt(index)
                    if (null != mCallback) {
                        mCallback!!.onTicketRemoved(index)
                    }
                })
            }
            build.setNegativeButton(mainActivity.getString(R.string.LAB_CANCEL)) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }
            build.show()
        }
    }

    /**
     * Same effect as assigning mCallback directly.
     */
    fun setUseTicketClickListener(mItemClickListener: UseTicketClickListener?) {
        mCallback = mItemClickListener
    }

    /**
     * The use button calls useTicketClick. The in-use label and state image call showProgressBar
     * and then stopUsingTicket. A confirmed delete calls onTicketRemoved.
     */
    interface UseTicketClickListener {
        fun useTicketClick()
        fun stopUsingTicket()
        fun showProgressBar()
        fun onTicketRemoved(ticketPosition: Int)
    }
}
