// Stand-in for Bukkit's YAML configuration: top-level keys only, read and written by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	
	Map<String, Object> map = new LinkedHashMap<>();
	
	/**
	 * No dotted-path sections, unlike Bukkit.
	 */
	public Object get(String path){
		return map.get(path);
	}
	
	/**
	 * Non-strings throw here; Bukkit returns their toString().
	 */
	public String getString(String path){
		return (String)get(path);
	}
	
	public boolean isInt(String path){
		return get(path) instanceof Integer;
	}
	
	public void set(String path, Object value){
		map.put(path, value);
	}
	
	public void load(File file) throws IOException {
		map = new Yaml().load(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
	}
	
	public void save(File file) throws IOException {
		Files.write(file.toPath(), new Yaml().dump(map).getBytes(StandardCharsets.UTF_8));
	}
	
}
