/*
 * Click handler for the contact-service screen: value 0 closes it, and any other value opens
 * customer service for that activity.
 */
package app.listener

import android.view.View

import com.welveno.map.ui.mine.ContactServiceActivity

import contact.CustomerService

class ContactServiceClickListener(private val activity: ContactServiceActivity, private val value: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (value) {
            0 -> activity.finish()
            else -> CustomerService.open(activity)
        }

    }
}
