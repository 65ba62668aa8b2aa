// Stand-in for the Bukkit server, not rebuilt here. main enables the plugin of plugin.yml in
// plugins/<name> under the folder given (or this one), then runs typed lines (see README.md).
package org.bukkit;

import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	
	static Map<String, Command> commands;
	static Map<String, Player> players;
	static PluginManager pluginManager;
	static CommandSender console;
	
	/**
	 * Exact-name lookup only; Bukkit's getPlayer also matches a case-insensitive name prefix.
	 */
	public static Player getPlayer(String name){
		return players.get(name);
	}
	
	public static Command getPluginCommand(String name){
		return commands.get(name);
	}
	
	public static PluginManager getPluginManager(){
		return pluginManager;
	}
	
	public static CommandSender getConsoleSender(){
		return console;
	}
	
	/**
	 * Always the JDK global logger, unlike Bukkit, which returns the server's logger.
	 */
	public static Logger getLogger(){
		return Logger.getGlobal();
	}
	
	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(System.out, true, "UTF-8"));
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		commands = new HashMap<>();
		for(String name : ((Map<String, Object>)yml.get("commands")).keySet()){
			commands.put(name, new Command(name));
		}
		players = new HashMap<>();
		pluginManager = new PluginManager();
		console = new CommandSender("CONSOLE", true);
		JavaPlugin plugin = (JavaPlugin)Class.forName((String)yml.get("main")).newInstance();
		plugin.init(new File(args.length > 0 ? args[0] : ".", "plugins/" + yml.get("name")), new PluginDescriptionFile((List<String>)yml.get("authors")));
		plugin.onEnable();
		Scanner in = new Scanner(System.in, "UTF-8");
		while(in.hasNextLine()){
			String[] words = in.nextLine().trim().split(" +");
			CommandSender sender = console;
			if(words[0].equals("join")){
				Player p = new Player(words[1], words.length > 2 && words[2].equals("op"));
				players.put(words[1], p);
				pluginManager.callEvent(new PlayerJoinEvent(p));
				continue;
			}
			if(words.length > 1 && players.containsKey(words[0])){
				sender = players.get(words[0]);
				words = Arrays.copyOfRange(words, 1, words.length);
			}
			Command cmd = commands.get(words[0]);
			if(cmd == null){
				sender.sendMessage("Unknown command: " + words[0]);
			}else{
				cmd.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
	}
	
}
