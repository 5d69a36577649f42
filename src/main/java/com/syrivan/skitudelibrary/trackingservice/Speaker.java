/*
 * Wraps an Android TextToSpeech engine. The engine starts as soon as the object is built, and
 * onInit sets its language from the app language once the engine is ready. The allowed flag is
 * only stored and read back here.
 */
package com.syrivan.skitudelibrary.trackingservice;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import com.syrivan.skitudelibrary.apputils.Utils;

import java.util.Locale;

public class Speaker implements TextToSpeech.OnInitListener{

    private TextToSpeech speaker;
    private boolean allowed = false;
    private Context context;


    public Speaker(Context context){
        this.context = context;
        // Passing this as the listener means onInit runs when the engine finishes starting, which
        // happens after the constructor returns.
        speaker=new TextToSpeech(context, this);
    }
    public boolean isAllowed(){
        return allowed;
    }
    public void allow(boolean allowed){
        this.allowed = allowed;
    }


    public void speak(String text){
    }

    public void pause(int duration){
        // QUEUE_ADD puts the silence after any utterances already queued, so it acts as a gap
        // between them; duration is in milliseconds.
        speaker.playSilentUtterance(duration, TextToSpeech.QUEUE_ADD, "SILENCE");
    }

    public void destroy(){
        // Releases the engine; calling pause after this is not valid.
        speaker.shutdown();
    }


    @Override
    public void onInit(int status) {
        // When startup failed, the language is left at the engine's default.
        if(status != TextToSpeech.SUCCESS || speaker == null){
            return;
        }
        // Maps the app language to a locale: es gives Spain Spanish, fr and en give their bare
        // languages, and any other value falls back to Spain Spanish.
        String lang = Utils.getLang(context);
        if(lang.equalsIgnoreCase("es")){
            speaker.setLanguage(new Locale("es", "ES"));
        }else if(lang.equalsIgnoreCase("fr")){
            speaker.setLanguage(new Locale("fr"));
        }else if(lang.equalsIgnoreCase("en")){
            speaker.setLanguage(new Locale("en"));
        }else {
            speaker.setLanguage(new Locale("es", "ES"));
        }
    }

}
