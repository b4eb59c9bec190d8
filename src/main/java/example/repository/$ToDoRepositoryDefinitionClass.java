package example.repository;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
 * Compile-Time implementation of {@link example.repository.ToDoRepository}.
 */
@SuppressWarnings({
    "unchecked"
})
public class $ToDoRepositoryDefinitionClass extends AbstractBeanDefinitionReference {
    
    // Both the declared and the full annotation sets hold only javax.inject.Singleton. Its
    // stereotype, javax.inject.Scope, is indexed in the last map for lookups by stereotype.
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
            (Map)AnnotationUtil.internMapOf(new Object[]{
                    "javax.inject.Singleton", Collections.EMPTY_MAP
            }),
            (Map)AnnotationUtil.internMapOf(new Object[]{
                    "javax.inject.Scope", Collections.EMPTY_MAP
            }),
            (Map)AnnotationUtil.internMapOf(new Object[]{
                    "javax.inject.Scope", Collections.EMPTY_MAP
            }),
            (Map)AnnotationUtil.internMapOf(new Object[]{
                    "javax.inject.Singleton", Collections.EMPTY_MAP
            }),
            (Map)AnnotationUtil.internMapOf(new Object[]{
                    "javax.inject.Scope",
                    AnnotationUtil.internListOf(new Object[]{"javax.inject.Singleton"})
            }));
    
    public $ToDoRepositoryDefinitionClass() {
        super("example.repository.ToDoRepository", "example.repository.$ToDoRepositoryDefinition");
    }
    
    /**
     * @return The bean definition
     */
    public BeanDefinition load() {
        // Each call constructs a new definition, which builds its own metadata hierarchy in its
        // constructor.
        return new $ToDoRepositoryDefinition();
    }
    
    public Class getBeanDefinitionType() {
        return $ToDoRepositoryDefinition.class;
    }
    
    public Class getBeanType() {
        return ToDoRepository.class;
    }
    
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
