/*
 * Holds final references to the views of a chat layout, among them the message list, the input
 * field, the send button and an option panel, and declares no bound variables. ChatBinding fills
 * these fields from its mapped slots in this constructor's parameter order, which differs from the
 * slot order.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChatBaseBinding extends ViewDataBinding {
    public final Button sendButton;
    public final CardView titleCard;
    public final EditText contentEdit;
    public final ImageView backIcon;
    public final ImageView optionIcon;
    public final LinearLayout optionLayout;
    public final ProgressBar progressBar;
    public final RecyclerView messageList;
    /**
     * In ChatBinding this field is the RelativeLayout with id rl_msg_view, slot 6.
     */
    public final RelativeLayout optionRoot;
    /**
     * In ChatBinding this field is the view with id rl_option, slot 5, typed as a LinearLayout.
     */
    public final LinearLayout optionContainer;

    public final TextView completeMessage;

    protected ChatBaseBinding(Object bindingComponent, View root, int localFieldCount, Button sendButton, CardView titleCard, EditText contentEdit, ImageView backIcon, ImageView optionIcon, LinearLayout optionLayout, ProgressBar progressBar, RecyclerView messageList, RelativeLayout optionRoot, LinearLayout optionContainer, TextView completeMessage) {
        // localFieldCount is passed on as is. ChatBinding passes 0, so no observable slots exist.
        super(bindingComponent, root, localFieldCount);
        this.sendButton = sendButton;
        this.titleCard = titleCard;
        this.contentEdit = contentEdit;
        this.backIcon = backIcon;
        this.optionIcon = optionIcon;
        this.optionLayout = optionLayout;
        this.progressBar = progressBar;
        this.messageList = messageList;
        this.optionRoot = optionRoot;
        this.optionContainer = optionContainer;
        this.completeMessage = completeMessage;
    }
}
