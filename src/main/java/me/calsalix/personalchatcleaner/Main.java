/*
 * A Bukkit plugin that handles the pcc command for players. Enabling it writes the default config,
 * and each command reads its prefix and message texts from that config. Depending on the first
 * argument, it either fills the sender's own chat with blank lines or prints an info block, each
 * behind its own permission. Senders who are not players get a refusal.
 */
package me.calsalix.personalchatcleaner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
 
    public void onEnable() {
    	// Writes the bundled config only if none exists, so the prefix and message keys read later
    	// are present.
    	saveDefaultConfig();
        System.out.println("[PersonalChatCleaner] Starting Personal Chat Cleaner v2.0");
        
    }
    
    public void onDisable() {
        System.out.println("[PersonalChatCleaner] Server disabled Personal Chat Cleaner v2.0");
    }
    
    
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        
    	 if (cmd.getName().equalsIgnoreCase("pcc")){
    		// Read once and reused by every reply below, including the refusal to non-players.
    		String prefix = getConfig().getString("prefix").toString();
    		 if (sender instanceof Player) {	            
	            Player p = (Player) sender;
	            
	            if(args.length == 0) {
	            	p.sendMessage(prefix + "§2" + "Usage: /pcc <info|clean> !");
	            	return true;
	            }
	            // Any other first word matches neither branch, so nothing is sent but true is
	            // still returned.
	            if (args.length >= 1) {
	            	if(args[0].equalsIgnoreCase("clean")){	            		
	            	if(sender.hasPermission("pcc.clean")){
	            		// push the player's earlier chat lines out of view
	            		int x = 0;
	            		// The body runs before the pre-increment test, so x takes the values 0 to
	            		// 99 and exactly 100 blank lines reach only this player.
	            		do
	            		p.sendMessage("");
	            		while (++x < 100);
	            		p.sendMessage(prefix + getConfig().getString("chatCleaned").toString());
	            		}
	            		else{
	            		sender.sendMessage(prefix + getConfig().getString("noPermission").toString());
	            		}
	            	}
	            	if(args[0].equalsIgnoreCase("info")){	            		
		            	if(sender.hasPermission("pcc.info")){
		            		p.sendMessage("");
		            		p.sendMessage("§2" + "Personal Chat Cleaner");
		            		p.sendMessage("§4" + "by Sample Maker");
		            		p.sendMessage("§2" + "Version 2.0");
		            		p.sendMessage("§2" + "Use: /pcc clean !");
		            		p.sendMessage("§2" + "Using prefix: " + prefix);
		            		}
		            		else{
		            		sender.sendMessage(prefix + getConfig().getString("noPermission").toString());
		            		}
		            	}
	            	return true;
	            }
			}
			if (!(sender instanceof Player)){
		            sender.sendMessage(prefix + "§4" + "You're not a player!");
		            return true;
		            }
        	}
          // False is reached only for other command names, because every pcc path returns true.
          return false ;
	       }
    
}
