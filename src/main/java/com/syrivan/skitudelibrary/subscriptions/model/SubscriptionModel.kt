/*
 * Holds the display state of a subscription offer as observable properties for data binding. Each
 * setter stores the new value and then calls notifyPropertyChanged with its generated BR id, so
 * views bound to that property refresh whenever it is assigned.
 */
package com.syrivan.skitudelibrary.subscriptions.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.syrivan.skitudelibrary.BR

class SubscriptionModel : BaseObservable(){
    /**
     * Placing Bindable on the is-prefixed getter makes the generated id drop the prefix, which is
     * why the setter notifies BR.annualSubscription.
     */
    @get:Bindable
    var isAnnualSubscription = false
        set(annualSubscription){
            // The field is stored before the notification because bound views read the getter in
            // response to it.
            field=annualSubscription
            notifyPropertyChanged(BR.annualSubscription)
        }
        get() = field


    @get:Bindable
    var isShowData = false
        set(showData){
            field=showData
            notifyPropertyChanged(BR.showData)
        }
        get() = field

    @get:Bindable
    var price:String?=null
        set(price){
            field=price
            notifyPropertyChanged(BR.price)
        }
        get() = field

    @get:Bindable
    var subtotalPrice:String?=null
        set(subtotalPrice){
            field=subtotalPrice
            notifyPropertyChanged(BR.subtotalPrice)
        }
        get() = field

    @get:Bindable
    var discountPrice:String?=null
        set(discountPrice){
            field=discountPrice
            notifyPropertyChanged(BR.discountPrice)
        }
        get() = field

    @get:Bindable
    var discountPercent:Int=0
        set(discountPercent){
            field=discountPercent
            notifyPropertyChanged(BR.discountPercent)
        }
        get() = field

    @get:Bindable
    var trialDay =0
        set(trialDay){
            field=trialDay
            notifyPropertyChanged(BR.trialDay)
        }
        get() = field

}
