package com.lormetor.colornumber.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Maps a JSON object with twelve capitalised keys, from "Animal" to "Plant", onto one nested bean
 * field each through Jackson. Every field has only a plain getter and setter, with no other logic.
 */
public class LocalTagBean {

    /**
     * Each JsonProperty name must match its JSON key exactly, including case, as with "IP" in full
     * capitals. A key missing from the input leaves its field null, so callers should check each
     * getter's result before use.
     */
    @JsonProperty("Animal")
    private AnimalBean Animal;
    @JsonProperty("Art")
    private ArtBean Art;
    @JsonProperty("Beauty")
    private BeautyBean Beauty;
    @JsonProperty("Character")
    private CharacterBean Character;
    @JsonProperty("Cute")
    private CuteBean Cute;
    @JsonProperty("Food")
    private FoodBean Food;
    @JsonProperty("Game")
    private GameBean Game;
    @JsonProperty("Gun")
    private GunBean Gun;
    @JsonProperty("Hide")
    private HideBean Hide;
    @JsonProperty("IP")
    private IPBean IP;
    /**
     * The field is named Object, so inside this class a bare Object in an expression refers to
     * this field, because Java prefers a variable over a type when a simple name is ambiguous.
     */
    @JsonProperty("Object")
    private ObjectBean Object;
    @JsonProperty("Plant")
    private PlantBean Plant;

    /**
     * Each getter returns the stored bean as is, which is null if its key was absent or never set.
     */
    public AnimalBean getAnimal() {
        return Animal;
    }

    public void setAnimal(AnimalBean Animal) {
        this.Animal = Animal;
    }

    public ArtBean getArt() {
        return Art;
    }

    public void setArt(ArtBean Art) {
        this.Art = Art;
    }

    public BeautyBean getBeauty() {
        return Beauty;
    }

    public void setBeauty(BeautyBean Beauty) {
        this.Beauty = Beauty;
    }

    public CharacterBean getCharacter() {
        return Character;
    }

    public void setCharacter(CharacterBean Character) {
        this.Character = Character;
    }

    public CuteBean getCute() {
        return Cute;
    }

    public void setCute(CuteBean Cute) {
        this.Cute = Cute;
    }

    public FoodBean getFood() {
        return Food;
    }

    public void setFood(FoodBean Food) {
        this.Food = Food;
    }

    public GameBean getGame() {
        return Game;
    }

    public void setGame(GameBean Game) {
        this.Game = Game;
    }

    public GunBean getGun() {
        return Gun;
    }

    public void setGun(GunBean Gun) {
        this.Gun = Gun;
    }

    public HideBean getHide() {
        return Hide;
    }

    public void setHide(HideBean Hide) {
        this.Hide = Hide;
    }

    public IPBean getIP() {
        return IP;
    }

    public void setIP(IPBean IP) {
        this.IP = IP;
    }

    public ObjectBean getObject() {
        return Object;
    }

    public void setObject(ObjectBean Object) {
        this.Object = Object;
    }

    public PlantBean getPlant() {
        return Plant;
    }

    public void setPlant(PlantBean Plant) {
        this.Plant = Plant;
    }
}
