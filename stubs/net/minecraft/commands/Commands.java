// Stand-in for the game's command builders and Brigadier's dispatcher: a command is a regex and what it runs
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.function.ToIntFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Commands {
    public record Node(String regex, ToIntFunction<Context> command) {
        public Node then(Node next) {
            return new Node(regex + " " + next.regex, next.command);
        }

        public Node executes(ToIntFunction<Context> run) {
            return new Node(regex, run);
        }
    }

    // The matcher holds the arguments as named groups
    public record Context(CommandSourceStack getSource, Matcher matcher) {}

    private final List<Node> nodes = new ArrayList<>();

    public static Node m_82127_(String word) {
        return new Node(word, null);
    }

    public static Node m_82129_(String name, String type) {
        return new Node("(?<" + name + ">" + type + ")", null);
    }

    public void register(Node node) {
        nodes.add(node);
    }

    // Runs the command whose pattern matches the whole input, and says whether one ran
    public boolean execute(String input, CommandSourceStack source) {
        for (Node node : nodes) {
            Matcher matcher = Pattern.compile(node.regex).matcher(input);
            if (matcher.matches()) {
                node.command.applyAsInt(new Context(source, matcher));
                return true;
            }
        }
        // Brigadier throws a syntax exception for unknown input; this stub prints and returns
        // false.
        System.out.println("Unknown or incomplete command: " + input);
        return false;
    }
}
