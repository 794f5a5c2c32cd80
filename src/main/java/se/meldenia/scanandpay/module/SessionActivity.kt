package se.meldenia.scanandpay.module

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper

abstract class SessionActivity : AppCompatActivity() {

  private var disposable: Disposable? = null

  @Inject
  lateinit var authenticationHelper: AuthenticationHelper

  /**
   * authenticationHelper is lateinit and used here. Subclasses must inject it before calling
   * super.onCreate, or this throws.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    disposable = authenticationHelper
      .forceLogoutPublisher
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(::forceLogoutUser)
  }

  override fun onDestroy() {
    super.onDestroy()
    // Disposing stops forced logout callbacks from reaching a destroyed activity.
    disposable?.dispose()
  }

  private fun forceLogoutUser(reason: Int) {
    finish()
    // This relaunches the concrete subclass, not SessionActivity. CLEAR_TOP removes the activities
    // above it, and the reason travels as an extra beside the module options it was started with.
    val intent = Intent(this, this::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.putExtra("force_logout_reason", reason)
    intent.putExtra("module_options", this.intent.getParcelableExtra<Parcelable>("module_options"))
    startActivity(intent)
  }
}
