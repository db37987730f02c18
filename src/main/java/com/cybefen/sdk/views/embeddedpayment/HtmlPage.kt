/*
 * Builds a complete HTML page, as one string, that hosts the card entry form in a WebView.
 * generateHTML first settles the text direction from the device locale, then reads the embedded
 * payment base URL from ConfigManager into the environment field, and only then fills the
 * template, which loads session.js from that URL and passes the config's style values to
 * cybeFen.init. Scripts in the page forward card results and BIN changes to an object named
 * Android, so the hosting WebView must expose a JavaScript interface under that name.
 */
package com.cybefen.sdk.views.embeddedpayment

import android.content.Context
import com.cybefen.sdk.entity.PaymentCardViewConfig
import com.cybefen.sdk.network.ConfigManager
import java.util.Locale

class HtmlPage(val context: Context) {

    /**
     * Mutates the passed config: an empty, initial or inherit direction (in any letter case) is
     * replaced with rtl or ltr before the template reads it, so the caller sees the resolved value
     * afterwards. For example, device language Arabic with direction "Inherit" gives "rtl", and
     * device language French with direction "" gives "ltr".
     */
    fun generateHTML(config: PaymentCardViewConfig): String {
        val localeObject = Locale.getDefault()
        // Only Arabic maps to "ar"; every other device language, including other right-to-left
        // ones, falls back to "en", which also becomes the html lang attribute.
        val lang = if (localeObject.language == Locale("ar").language) "ar" else "en"
        if (config.cardViewStyle.direction.isEmpty())
            config.cardViewStyle.direction = if (lang == "ar") "rtl" else "ltr"
        else if (config.cardViewStyle.direction.lowercase() == "initial" || config.cardViewStyle.direction.lowercase() == "inherit")
            config.cardViewStyle.direction = if (lang == "ar") "rtl" else "ltr"

        // Must run before the template is built, because the session.js src reads environment;
        // with no user config or countries loaded it is empty and the src becomes the relative
        // path /cardview/v2/session.js.
        setEnvironment()

        // Kotlin values are interpolated straight into the script: strings go inside double
        // quotes, while hideCardIcons, cardHeight and label.display are written bare, so they must
        // render as valid JavaScript literals. Colors pass through getColor and lose their alpha,
        // so FF336699 gives #336699 and 000000FF pads to 000000ff and gives #0000ff.
        // handleBinChanges is referenced in config before its declaration but is hoisted, so init
        // receives it. submit and validate both call cybeFen.submit and differ only in which
        // Android callback receives the result.
        return """
          <!DOCTYPE html>
          <html lang="$lang">
          
          <head>
              <meta charset="UTF-8">
              <meta http-equiv="X-UA-Compatible" content="IE=edge">
              <meta name="viewport" content="width=device-width, initial-scale=1.0">
              <title>Payment Page</title>
              <style></style>
          </head>
          
          <body>
              <script src="$environment/cardview/v2/session.js"></script>
              <div id="card-element"></div>
            
          
          <script type="text/javascript">
              function callExecutePayment(sessionId) {
                Android.callExecutePayment(sessionId);
              }
              function returnPaymentFailed(error) {
                Android.returnPaymentFailed(error);
              }
              function callValidate(cardBrand, sessionId){
                Android.callValidate(cardBrand, sessionId);
              }
              function returnValidateFailed(error) {
                Android.returnValidateFailed(error);
              }
              function onCardBinChanged(bin) {
                Android.onCardBinChanged(bin);
              }   
          </script>
              <script>
                  var config = {
                      countryCode: "${config.countryCode}",
                      sessionId: "${config.sessionId}",
                      cardViewId: "card-element",
                      onCardBinChanged: handleBinChanges,
                      style: {
                          hideCardIcons: ${config.cardViewStyle.hideCardIcons},
                          direction: "${config.cardViewStyle.direction}",
                          cardHeight: ${config.cardViewStyle.cardHeight},
                          input: {
                              color: "${getColor(config.cardViewStyle.input.color)}",
                              fontSize: "${config.cardViewStyle.input.fontSize}px",
                              fontFamily: "${config.cardViewStyle.input.fontFamily.value}",
                              inputHeight: "${config.cardViewStyle.input.inputHeight}px",
                              inputMargin: "${config.cardViewStyle.input.inputMargin}px",
                              borderColor: "${getColor(config.cardViewStyle.input.borderColor)}",
                              borderWidth: "${config.cardViewStyle.input.borderWidth}px",
                              borderRadius: "${config.cardViewStyle.input.borderRadius}px",
                              boxShadow: "${config.cardViewStyle.input.boxShadow}",
                              placeHolder: {
                                  holderName: "${config.cardViewStyle.input.placeHolder.holderName}",
                                  cardNumber: "${config.cardViewStyle.input.placeHolder.cardNumber}",
                                  expiryDate: "${config.cardViewStyle.input.placeHolder.expiryDate}",
                                  securityCode: "${config.cardViewStyle.input.placeHolder.securityCode}",
                              }
                          },
                          label: {
                              display: ${config.cardViewStyle.label.display},
                              color: "${getColor(config.cardViewStyle.label.color)}",
                              fontSize: "${config.cardViewStyle.label.fontSize}px",
                              fontFamily: "${config.cardViewStyle.label.fontFamily.value}",
                              fontWeight: "${config.cardViewStyle.label.fontWeight.value}",
                              text: {
                                  holderName: "${config.cardViewStyle.label.text.holderName}",
                                  cardNumber: "${config.cardViewStyle.label.text.cardNumber}",
                                  expiryDate: "${config.cardViewStyle.label.text.expiryDate}",
                                  securityCode: "${config.cardViewStyle.label.text.securityCode}",
                              },
                          },
                          error: {
                              borderColor: "${getColor(config.cardViewStyle.error.borderColor)}",
                              borderRadius: "${config.cardViewStyle.error.borderRadius}px",
                              boxShadow: "${config.cardViewStyle.error.boxShadow}",
                          },
                      },
                  };
                  this.cybeFen.init(config);
    
                  function submit() {
                      this.cybeFen.submit() // this.cybeFen.submit(currency)
                          .then(function(response) {
                              var cardBrand = response.cardBrand;
                              callExecutePayment(response.sessionId);
                          })
                          .catch(function(error) {
                              returnPaymentFailed(error);
                          });
                         
                  };
                  
                  function validate() {
                      this.cybeFen.submit() // this.cybeFen.submit(currency)
                          .then(function(response) { 
                              callValidate(response.cardBrand, response.sessionId);
                          })
                          .catch(function(error) {
                              returnValidateFailed(error);
                          });
                         
                  };
                  
                  function fill(cardNumber, month, year) {
                    this.cybeFen.fill({number: cardNumber, month: month, year: year});
                  };
                  
                  function handleBinChanges(bin) {
                    onCardBinChanged(bin);
                  };
              </script>
          
          </body>
          
          </html>
            """
    }

    /**
     * Holds the base URL read by the most recent generateHTML call; empty until the first call.
     */
    private var environment = ""
    /**
     * Reads the current ConfigManager state each time, so a country or environment change shows up
     * on the next generated page.
     */
    private fun setEnvironment() {
        environment = ConfigManager.getEmbeddedPaymentBaseURL()
    }

    // Parses a color integer (which is in AARRGGBB format) into a
    // hex string (in #RRGGBB format) to be used in the payment view style configuration
    private fun getColor(color: Int) =
        Integer.toHexString(color).padStart(8, '0').removeRange(0, 2).let { "#$it" }
}
