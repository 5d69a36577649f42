/*
 * Shows the stored e-tickets in a pager and drives the plug-in that uses them at the gates.
 * onCreate adds a status line and the pager to the layout's root view. It registers a receiver
 * that rebuilds the pager whenever a ticket-received broadcast arrives, and initialises the
 * plug-in with the token extra and callbacks that write to the status line. It then shows the
 * stored tickets and asks the back end for the user's e-tickets, starting one receive service per
 * URL. Using a ticket stores its pager index in the settings and starts the send service with its
 * barcode. Stopping resets the index to -1 and stops that service.
 */
package com.syrivan.skitudelibrary.skidatabluetooth

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.evberel.mobileflow_plugin.MobileFlowPlugin
import com.evberel.mobileflow_plugin.callback.ErrorUpdateCallback
import com.evberel.mobileflow_plugin.callback.EventUpdateCallback
import com.evberel.mobileflow_plugin.callback.StateUpdateCallback
import com.evberel.mobileflow_plugin.`object`.MobileFlowTicket
import com.melmenex.v4.models.UserEticketsListResponse
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apiskitude.ApiClient
import com.syrivan.skitudelibrary.apiskitude.customcallback.CustomCallback
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.skidatabluetooth.service.impl.SettingServiceImpl
import com.syrivan.skitudelibrary.skidatabluetooth.service.impl.TicketReceiveServiceImpl
import com.syrivan.skitudelibrary.skidatabluetooth.service.impl.TicketSendServiceImpl
import com.syrivan.skitudelibrary.skidatabluetooth.service.impl.TicketServiceImpl
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The e-ticket screen: shows the stored tickets as cards, receives the user's e-tickets that the
 * back end lists (each by its url), starts and stops using a ticket at the gates, and shows the
 * plug-in's state, last event and last error.
 */
class EvberelBluetoothActivity : AppCompatActivity(), TicketLayoutAdapter.UseTicketClickListener {

    lateinit var statusView: TextView
    lateinit var pager: ViewPager
    /**
     * Replaced on every showTickets. The pager adapter is built from this same list, so pager
     * positions index it.
     */
    var tickets: MutableList<MobileFlowTicket> = ArrayList()

    /**
     * Each ticket received rebuilds the pager from storage.
     */
    private val ticketReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            showTickets()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.evberel_bluetooth_activity)
        // The content is added to the first child of the content frame, which must be a ViewGroup,
        // or the cast fails.
        val content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        statusView = TextView(this)
        pager = ViewPager(this).apply { id = R.id.viewPager }
        content.addView(statusView)
        content.addView(pager, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        (findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).addView(content)

        val filter = IntentFilter(TicketReceiveServiceImpl.ACTION_TICKET_RECEIVED)
        // From API 33 the flag form is used; RECEIVER_NOT_EXPORTED keeps broadcasts from other
        // apps out.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(ticketReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(ticketReceiver, filter)
        }
        // A missing token extra is passed as "". All three callbacks write to the same view, so it
        // shows whichever update came last.
        MobileFlowPlugin.init(
            this,
            intent.getStringExtra("mobileflow_token") ?: "",
            StateUpdateCallback { state -> statusView.text = state.name },
            EventUpdateCallback { event -> statusView.text = event.name },
            ErrorUpdateCallback { error -> statusView.text = error.name }
        )
        // Stored tickets are shown before the network call returns.
        showTickets()
        ApiClient.eTicketsApi.getTickets(CorePreferences.getUserToken(this), Globalvariables.getApplicationToken(this))
            .enqueue(CustomCallback(this, object : Callback<UserEticketsListResponse> {
                override fun onResponse(call: Call<UserEticketsListResponse>, response: Response<UserEticketsListResponse>) {
                    // A null body, object or data list starts nothing, and null URLs are dropped.
                    // Received tickets come back through the broadcast, not through this callback.
                    response.body()?.`object`?.data?.mapNotNull { it.url }?.forEach { url ->
                        startService(Intent(this@EvberelBluetoothActivity, TicketReceiveServiceImpl::class.java)
                            .putExtra(TicketReceiveServiceImpl.EXTRA_TICKET_URL, url))
                    }
                }

                override fun onFailure(call: Call<UserEticketsListResponse>, t: Throwable) {
                    // On failure the pager keeps only the stored tickets.
                    Log.e("EvberelBluetoothActivity", "E-tickets not loaded", t)
                }
            }))
    }

    override fun onDestroy() {
        // Undoes the registration made in onCreate.
        unregisterReceiver(ticketReceiver)
        super.onDestroy()
    }

    fun showTickets() {
        tickets = TicketServiceImpl.getInstance(this).getAllTickets(this).toMutableList()
        val adapter = TicketLayoutAdapter(tickets, this)
        adapter.setUseTicketClickListener(this)
        pager.adapter = adapter
    }

    override fun useTicketClick() {
        val settings = SettingServiceImpl.getInstance().getSettings(this)
        // The stored index is the pager position, which is also the index into tickets.
        settings.indexOfCurrentTicketUsed = pager.currentItem
        SettingServiceImpl.getInstance().persistSettings(this, settings)
        // The barcode is read from tickets at the pager's position, so this requires the pager to
        // show at least one ticket.
        startService(Intent(this, TicketSendServiceImpl::class.java).putExtra(TicketSendServiceImpl.EXTRA_BARCODE, tickets[pager.currentItem].barcode))
        showTickets()
    }

    override fun stopUsingTicket() {
        val settings = SettingServiceImpl.getInstance().getSettings(this)
        // -1 marks that no ticket is in use.
        settings.indexOfCurrentTicketUsed = -1
        SettingServiceImpl.getInstance().persistSettings(this, settings)
        // Stops the send service that useTicketClick started.
        stopService(Intent(this, TicketSendServiceImpl::class.java))
        showTickets()
    }

    override fun showProgressBar() {
        statusView.text = getString(R.string.LAB_ETICKETS_TICKET_IN_USE)
    }

    override fun onTicketRemoved(ticketPosition: Int) {
        // The position is not used; the whole pager is rebuilt from storage.
        showTickets()
    }
}
