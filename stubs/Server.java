// Stand-in for the Minecraft server: runs the plug-in that plugin.yml names; "/pcc" typed is from a player
// with the permissions given, "pcc" from the console.
import java.nio.file.*;
import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server implements CommandSender {
	static List<String> permissions;

	public static void main(String[] args) throws Exception {
		permissions = List.of(args);
		Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.dataFolder = Files.createDirectories(Path.of("plugins", description.get("name")));
		plugin.onEnable();
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			String line = input.nextLine();
			boolean player = line.startsWith("/");
			String[] words = line.substring(player ? 1 : 0).split(" ");
			// The label passed is always the typed word, the same as the command name, unlike
			// Bukkit, where the label may be an alias.
			plugin.onCommand(player ? new User() : new Server(), () -> words[0], words[0],
					Arrays.copyOfRange(words, 1, words.length));
		}
		plugin.onDisable();
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

	public boolean hasPermission(String name) {
		return !(this instanceof Player) || permissions.contains(name);
	}

	static class User extends Server implements Player {
	}
}
