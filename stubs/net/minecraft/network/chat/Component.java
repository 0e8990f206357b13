// Stand-in for the game's chat components: chat is plain text here
package net.minecraft.network.chat;

public interface Component {
    static String m_237113_(String text) {
        return text;
    }
}
